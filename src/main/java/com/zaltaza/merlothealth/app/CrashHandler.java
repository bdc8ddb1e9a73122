/*
 * Installs one process-wide handler for uncaught exceptions. init remembers the context and the
 * previously installed handler. uncaughtException then logs the throwable, writes a timestamped
 * file with package and device details, and passes the exception on to the remembered handler so
 * the platform's normal crash handling still runs. init must run before a crash for any file to be
 * written.
 */
package com.zaltaza.merlothealth.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 崩溃处理：未捕获的异常连同版本与机型写进应用文件目录的 crash 下，再交给系统原来的处理者。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Application application) {
        mContext = context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Prevents chaining to itself if init runs twice, which would recurse without end.
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("CrashHandler", "uncaught exception in " + thread.getName(), ex);
        // The file is written before delegating, because the default handler usually ends the
        // process.
        saveCrashInfo(ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Throwable ex) {
        if (mContext == null) return;
        File dir = new File(mContext.getFilesDir(), "crash");
        // If the directory can't be created, the log is skipped, but the exception still reaches
        // the previous handler.
        if (!dir.exists() && !dir.mkdirs()) return;
        // Names have one-second resolution, so two crashes within the same second overwrite one
        // file.
        String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault()).format(new Date());
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")))) {
            out.println("time: " + time);
            out.println("package: " + mContext.getPackageName());
            out.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
            ex.printStackTrace(out);
        } catch (Exception e) {
            Log.e("CrashHandler", "could not write the crash log", e);
        }
    }
}
