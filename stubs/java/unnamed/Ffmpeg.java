// Stand-in for mobile-ffmpeg's FFmpeg and Config: runs Debian's /usr/bin/ffmpeg with the given arguments.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class Ffmpeg {
    private static final String BINARY = "/usr/bin/ffmpeg";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    private static final Map<Long, Process> RUNNING = new ConcurrentHashMap<>();
    private static volatile FfmpegLogCallback logCallback;

    private Ffmpeg() {
    }

    public static void enableLogCallback(FfmpegLogCallback callback) {
        logCallback = callback;
    }

    /** Starts ffmpeg on its own thread; each output line goes to the log callback, the exit code to callback. */
    public static long executeAsync(String[] args, FfmpegExecuteCallback callback) {
        long id = NEXT_ID.getAndIncrement();
        Thread thread = new Thread(() -> {
            int returnCode;
            try {
                List<String> command = new ArrayList<>();
                command.add(BINARY);
                command.addAll(Arrays.asList(args));
                Process process = new ProcessBuilder(command).redirectErrorStream(true)
                        .redirectInput(new File("/dev/null")).start();
                RUNNING.put(id, process);
                try (Reader in = new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)) {
                    StringBuilder line = new StringBuilder();
                    for (int c; (c = in.read()) != -1; ) {
                        if (c != '\n' && c != '\r') {
                            line.append((char) c);
                        } else if (line.length() > 0) {
                            log(id, line.toString());
                            line.setLength(0);
                        }
                    }
                    if (line.length() > 0) {
                        log(id, line.toString());
                    }
                }
                returnCode = process.waitFor();
            } catch (Exception e) {
                log(id, String.valueOf(e));
                returnCode = 1;
            } finally {
                RUNNING.remove(id);
            }
            int code = returnCode;
            MAIN.post(() -> callback.onCommandFinished(id, code));
        }, "ffmpeg-" + id);
        thread.setDaemon(true);
        thread.start();
        return id;
    }

    /** Stops every running ffmpeg; a stopped ffmpeg exits with 255. */
    public static void cancel() {
        for (Process process : RUNNING.values()) {
            process.toHandle().destroy();
        }
    }

    private static void log(long id, String text) {
        // Log lines are posted to the main thread here; mobile-ffmpeg calls its log callback off
        // the main thread.
        MAIN.post(() -> {
            FfmpegLogCallback callback = logCallback;
            if (callback != null) {
                callback.onProgress(new FfmpegLogMessage(text));
            }
        });
    }
}
