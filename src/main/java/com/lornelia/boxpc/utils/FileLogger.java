/*
 * Appends timestamped lines to a text file in external storage. open must be called before write,
 * because the writer and date format are static fields that only open sets. Every call to open
 * closes any earlier writer and opens the file anew without append mode, so earlier content is
 * overwritten. Each write flushes at once.
 */
package com.lornelia.boxpc.utils;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileLogger {
    public static FileLogger instance;
    private static String logPath;
    private static String defaultLogPath;
    private static Writer writer;
    private static SimpleDateFormat dateFormat;

    private FileLogger(String path){
        logPath = path;
        writer = null;
    }

    public static FileLogger open()throws IOException {
        // The path is rebuilt on every call, but logPath is set only when the instance is first
        // created.
        defaultLogPath = Environment.getExternalStorageDirectory()
                + File.separator
                + "DLBoxTVLog.txt";
        if (instance == null) {
            instance = new FileLogger(defaultLogPath);
        }
        File file = new File(logPath);
        if (writer != null) {
            writer.close();
        }
        // FileWriter without the append flag truncates the file, and the buffer holds 2048
        // characters.
        writer = new BufferedWriter(new FileWriter(logPath), 2048);
        dateFormat = new SimpleDateFormat("[yy-MM-dd HH:mm:ss]: ");
        return instance;
    }

    public void write(String message)throws IOException {
        // Each line is written as the bracketed prefix from dateFormat, then the message, then a
        // newline.
        writer.write(dateFormat.format(new Date()));
        writer.write(message);
        writer.write("\n");
        writer.flush();
    }

    public void close()throws IOException {
        if (writer != null) {
            writer.close();
        }
    }
}
