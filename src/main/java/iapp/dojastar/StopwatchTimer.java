/*
 * Keeps one stopwatch and up to five lap records in static fields shared by every form. While
 * running, elapsed time is now minus startTime; while stopped, it is stopTime minus startTime.
 * restart moves startTime forward by the paused span, and setLap stores formatted times in the
 * next free slot.
 */
package iapp.dojastar;

public class StopwatchTimer{
	private static boolean timerAct;
	private static long startTime;
	private static long stopTime;
	private static int lapListNowIndex;

	//Lapデータを保存するための文字列
	private static String[] lapList = {"1:","2:","3:","4:","5:"};
	
	StopwatchTimer(){
		star();
		stop();
	}
	
	//走り出すにリセット
	public static void star(){
		startTime = System.currentTimeMillis();
		timerAct = true;
		clearLapList();
	}
	
	public static void stop(){
		stopTime = System.currentTimeMillis();
		timerAct = false;
	}
	
	//続きから走り出す
	public static void restart(){
		// Suppose the watch started at 1000, stopped at 5000 and restarts at 9000. startTime
		// becomes 5000, so elapsed time reads 4000 again. From the default values of 0, startTime
		// becomes the current time, so timing begins at zero.
		startTime = startTime + System.currentTimeMillis() - stopTime;
		timerAct = true;	
	}
	
	//ストップスタートボタン
	public static void turnSwitch(){
		if (!timerAct){
			restart();
		}
		else {
			stop();
		}
	}
	
	//クリアボタン
	public static void clearTime(){
		//タイムをクリアする
		star();
		stop();
	}
	
	//ラップタイム
	public static void setLap(){
		if(timerAct){
			// Laps are recorded only while the watch is running. After five laps the index stays
			// at 5, and further laps are ignored until clearLapList runs.
			if(lapListNowIndex < 5){
				lapList[lapListNowIndex] = (lapListNowIndex + 1) + ":" + getNowTimeString();
				lapListNowIndex += 1;
			}
		}
	}
	
	public static void clearLapList(){
		lapList = new String[]{"1:","2:","3:","4:","5:"};
		lapListNowIndex = 0;
	}

	public static String getLapListString(int n){
		return lapList[n];
	}
	
	//タイマーリセットからの時間を読み込むメソッド
	public static long getNowTimeMillis(){
		if (timerAct){
			return System.currentTimeMillis() - startTime;
		}
		else{
			return stopTime - startTime;
		}
	}
	
	public static long getNowTimeSec(){
		return getNowTimeMillis() / 1000;
	}
	public static long getNowTimeMinutis(){
		return getNowTimeSec() / 60;
	}
	
	//Stringで時計読み込み
	public static String getNowTimeString(){
		
		String timeString;
		int minute = (int)getNowTimeMinutis() % 60;
		int second = (int)getNowTimeSec() % 60;
		// For example, 125,347 ms gives 12534 % 100 = 34 hundredths, so the string reads
		// "2m  5.34s". Single digits get a leading space to keep the width fixed.
		int hundredths = (int)getNowTimeMillis() / 10 % 100;
		timeString = "" + minute + "m ";
		if(second < 10) timeString += " ";
		timeString += second + ".";
		if(hundredths < 10) timeString += " ";
		timeString += hundredths + "s";
		return timeString;
	}
}
