/*
 * Turns FFmpeg log lines into a rendering-progress label on the video-creation activity. Each line
 * is logged twice. Then the text between "time=" and " bitrate" is parsed as a clock time,
 * converted to milliseconds and divided by the activity's video duration to get a percentage.
 */
package unnamed;

import android.util.Log;

import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostat.R;
import com.zenroro.videostatusmaker.shortvideos.lovely.lyricalvideostatusmaker.magic.ly.videomaker.lyrical.particle.maggical.ly.videostatus.Activity.Activity_VideoCreate;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class FfmpegProgressCallback implements FfmpegLogCallback {

    /**
     * FfmpegProgressCallback activity element
     */
    public final Activity_VideoCreate activity;

    /**
     * FfmpegProgressCallback constructor
     *
     * @param activity Activity_VideoCreate activity element
     */
    public FfmpegProgressCallback(Activity_VideoCreate activity) {
        this.activity = activity;
    }

    /**
     * Called for each FFmpeg log line; shows the rendering progress taken from its time value.
     * @param logMessage FFmpeg log message
     */
    @Override
    public void onProgress(FfmpegLogMessage logMessage) {

        String line = logMessage.text;
        Log.e("mobile-ffmpeg", line);
        System.out.println("videoConverttttt..." + line);

        int timeIndex = line.indexOf("time=");
        int bitrateIndex = line.indexOf(" bitrate");

        if (timeIndex != -1 && bitrateIndex != -1) {

            // Skips the five characters of "time=" and stops before " bitrate"; for example
            // "time=00:00:05.000 bitrate" gives "00:00:05.000".
            String value = line.substring(timeIndex + 5, bitrateIndex);
            if (value != "") {

                try {

                    DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
                    // UTC and the epoch date make the parsed Date's millisecond value equal to the
                    // elapsed time; "00:00:05.000" gives 5000.
                    formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date videoTime = formatter.parse("1970-01-01 " + value);
                    int milliseconds = (int) videoTime.getTime();
                    // Integer division: with 5000 milliseconds and a videoDuration of 20000,
                    // 500000 / 20000 gives 25.
                    int percentage = (milliseconds * 100) / activity.videoDuration;

                    int rounded = Math.round(Float.valueOf(percentage));
                    activity.percentageText.setText("Video Rendering " + String.valueOf(rounded) + "%");

                    activity.percentageText.setTextColor(activity.getResources().getColor(R.color.gradcolor1));

                } catch (ParseException e) {
                    // A line whose time text does not parse leaves the label unchanged.
                    e.printStackTrace();
                }
            }
        }
    }
}
