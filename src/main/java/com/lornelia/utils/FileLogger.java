/*
 * Writes timestamped lines to one log file on external storage through shared static state. open
 * must run before writeLine. It creates the instance on first use, closes any previous writer and
 * reopens the file, which truncates it. Each line gets a "[yy-MM-dd HH:mm:ss]: " prefix and is
 * flushed at once.
 */
package com.lornelia.utils;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileLogger{

    private static Writer writer = null;
    private static SimpleDateFormat formater = null;
    public static FileLogger instance = null;
    private static String logPath = "";
    private static String defalutLogPath = "";
    private FileLogger(String path)
    {
    	logPath = path;
        writer = null;
    }

    public static FileLogger open() throws IOException
    {
    	// The default path is recomputed on every call, but logPath keeps the path given to the
    	// first instance.
    	defalutLogPath = Environment.getExternalStorageDirectory() + File.separator + "DLTVLog.txt";
    	if(instance==null)
    		instance = new FileLogger(defalutLogPath);
        File file = new File(logPath);
        if (writer != null)
            writer.close();
        writer = new BufferedWriter(new FileWriter(logPath), 2048);
        formater = new SimpleDateFormat("[yy-MM-dd HH:mm:ss]: ");
        return instance;
    }

    public  void writeLine(String s) throws IOException
    {
    	writer.write(formater.format(new Date()));
        writer.write(s);
        writer.write("\n");
        writer.flush();
    }

    public void close() throws IOException
    {
        if(writer!=null) writer.close();
    }
}
