/*
 * Wraps XLog with level helpers that prefix each message with the caller's file, line, class and
 * method, read from the current thread's stack. Long messages are split into pieces of 3072
 * characters, and each piece is logged with the same prefix. fileNameFormatter names log files by
 * date and adds a process tag for every process except the main one.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.dalsatec.core.BaseApplication;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.file.naming.FileNameGenerator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class LogUtils {

    /**
     * Names one file per day in the device's default zone: the main process writes "<date>.log"
     * and other processes write "<tag>_<date>.log".
     */
    public static final FileNameGenerator fileNameFormatter = new FileNameGenerator() {
        // SimpleDateFormat is not thread-safe, so each thread keeps its own instance.
        private final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<SimpleDateFormat>() {
            @Override
            public SimpleDateFormat initialValue() {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            }
        };
        // Computed on the first call from a non-main process and reused after that.
        private String processTag = null;


        @Override
        public boolean isFileNameChangeable() {
            // Returning true lets the name be recomputed for later logs, so it can change when the
            // date does.
            return true;
        }

        @Override
        public String generateFileName(int logLevel, long timeMillis) {
            SimpleDateFormat format = dateFormat.get();
            format.setTimeZone(TimeZone.getDefault());
            String date = format.format(new Date(timeMillis));
            if (BaseApplication.isMainProcess()) {
                return StringUtils.concat(date, ".log");
            } else {
                if (processTag == null) {
                    String processName = BaseApplication.getProcessName();
                    if (processName == null) {
                        processTag = "_";
                    } else if (processName.contains(":")) {
                        String[] split = processName.split(":");
                        if (split.length > 1) {
                            processTag = split[1];
                        } else {
                            processTag = processName;
                        }
                    } else {
                        processTag = processName;
                    }
                }
                return processTag + "_" + date + ".log";
            }
        }
    };

    public static void debug(String msg) {
        logWithStack(null, Log.DEBUG, msg);
    }

    public static void error(String msg) {
        logWithStack(null, Log.ERROR, msg);
    }

    public static void info(String message) {
        logWithStack(null, Log.INFO, message);
    }

    public static void warn(String msg) {
        logWithStack(null, Log.WARN, msg);
    }

    public static void logWithStack(String tag, int priority, String msg) {

        StackTraceElement[] stackTraceElements = Thread.currentThread().getStackTrace();
        String fileName = "";
        String methodClass = "";
        String methodName = "";
        // The frame is chosen by a fixed depth, so it matches the caller only for calls made
        // through debug, info, warn or error. A direct call to logWithStack lands one frame
        // further up.
        if (stackTraceElements.length >= 6) {
            // index 5 is the caller of the public logging method
            StackTraceElement stackTraceElement = stackTraceElements[5];
            fileName = StringUtils.builder("(").append(stackTraceElement.getFileName()).append(":")
                    .append(stackTraceElement.getLineNumber()).append(")").toString();
            methodClass = stackTraceElement.getClassName().substring(stackTraceElement.getClassName().lastIndexOf(".") + 1);
            methodName = stackTraceElement.getMethodName() + "()";
        }

        // When no frame is available, the empty parts leave a prefix of just " .".
        String supertag = fileName + " " + methodClass + "." + methodName;

        // The tag is added only when it differs from the class name; the public helpers all pass
        // null, so no tag appears through them.
        if (!TextUtils.isEmpty(tag) && !tag.equals(methodClass)) {
            supertag += " [" + tag + "]";
        }

        // A null or empty message logs the prefix alone.
        if (TextUtils.isEmpty(msg)) {
            printLog(priority, supertag);
            return;
        }
        // A 7000-character message is logged as 0–3072, 3072–6144 and 6144–7000, with the last
        // piece shrunk to 856 characters.
        int segmentSize = 3 * 1024;
        int end;
        for (int start = 0; start < msg.length(); start = end) {
            if (msg.length() < start + segmentSize) {
                segmentSize = msg.length() - start;
            }
            end = start + segmentSize;
            printLog(priority, supertag + ":" + msg.substring(start, end));
        }
    }

    public static void printLog(int priority, String msg) {
        // Logging before XLog setup throws instead of dropping the message. Messages below the
        // configured level are dropped; interceptors may drop the log or change it.
        XLog.log(priority, msg);
    }
}
