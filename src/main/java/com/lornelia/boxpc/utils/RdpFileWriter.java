/*
 * Builds an RDP connection file in the app's private files directory and opens it with an
 * ACTION_VIEW intent. writeRdpFileForDisplay reads the screen size and delegates to writeRdpFile.
 * writeRdpFile writes a fixed set of settings, then the address, remote program, user name and the
 * password passed through encodePassword. launchRdpFile points its intent at remote.rdp, the name
 * writeRdpFileForDisplay uses, so a file should be written before launching.
 */
package com.lornelia.boxpc.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;

/**
 * RDP文件写入工具类
 * 用于生成和写入远程桌面协议文件
 */
public class RdpFileWriter {

    /**
     * 密码编码
     * 每个字符加2，再交换前后两半
     */
    public static String encodePassword(String password) {
        // The output always has the input's length; a null password throws NullPointerException on
        // length().
        char[] encoded = new char[password.length()];

        // 第一步：每个字符的编码加2
        for (int i = 0; i < password.length(); i++) {
            // The addition is done in int and cast back to char, so 0xFFFE wraps to 0 and 0xFFFF
            // wraps to 1.
            encoded[i] = (char) (password.charAt(i) + 2);
        }

        // 第二步：用异或交换前半部分与后半部分
        int half = password.length() / 2;
        // Position i is swapped with i + half, not with its mirror. For example, "abcd" becomes
        // "cdef" and then "efcd". With an odd length the last character stays put: "abc" becomes
        // "cde" and then "dce".
        for (int i = 0; i < half; i++) {
            // The XOR swap needs two distinct indexes, which holds because the loop only runs when
            // half is at least 1; empty and one-character passwords skip it.
            encoded[i] ^= encoded[i + half];           // encoded[i] = encoded[i] ^ encoded[i + half]
            encoded[i + half] ^= encoded[i];           // encoded[i + half] = encoded[i + half] ^ encoded[i]
            encoded[i] ^= encoded[i + half];           // encoded[i] = encoded[i] ^ encoded[i + half]
        }

        // The substring spans the whole array, so every encoded character is kept.
        return new String(encoded).substring(0, password.length());
    }

    /**
     * 启动RDP文件
     */
    public static void launchRdpFile(Context context) {
        // Nothing checks that the file exists; the intent is sent regardless.
        String filePath = context.getFilesDir().getAbsolutePath()
                + File.separator + "remote.rdp";
        Uri uri = Uri.fromFile(new File(filePath));

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // Only an activity registered for this MIME type can handle the intent; with none
        // installed, startActivity throws ActivityNotFoundException.
        intent.setDataAndType(uri, "application/dlrdp");
        context.startActivity(intent);
    }

    /**
     * 写入显示用RDP文件
     */
    public static void writeRdpFileForDisplay(Context context, String username,
                                              String password, String address, String gateway,
                                              String programName, String cmdLine, String programDisplayName) {
        // Pixel size of the display in its current orientation, read at call time.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // sessionBpp is passed empty, so the file gets a "session bpp:i:" line with no value; this
        // caller always passes true for the flag.
        writeRdpFile(context, "remote.rdp", username, password, address, gateway,
                "", String.valueOf(screenWidth), String.valueOf(screenHeight),
                true, programName, cmdLine, programDisplayName);
    }

    /**
     * 写入RDP文件
     * 逐行向文件中写入预设的RDP配置参数，并用传入的信息填充相应字段。
     *
     * @param context            Android应用上下文，用于打开文件输出流
     * @param filename           要写入的RDP文件名
     * @param username           登录用户名
     * @param password           登录密码（会进行编码处理）
     * @param address            服务器地址（全地址）
     * @param gateway            网关地址（未使用）
     * @param sessionBpp         会话色深
     * @param screenWidth        屏幕宽度（未使用）
     * @param screenHeight       屏幕高度（未使用）
     * @param flagParam          未使用
     * @param programName        远程应用程序名称
     * @param cmdLine            远程应用程序命令行参数
     * @param programDisplayName 远程应用程序显示名称
     */
    @SuppressLint("WorldReadableFiles")
    static void writeRdpFile(Context context, String filename, String username,
                             String password, String address, String gateway,
                             String sessionBpp, String screenWidth, String screenHeight,
                             boolean flagParam, String programName, String cmdLine, String programDisplayName) {
        try {
            // Without an append mode, openFileOutput replaces any existing file of this name, so
            // each call overwrites the previous settings.
            FileOutputStream fos = context.openFileOutput(filename, Context.MODE_WORLD_READABLE);

            // 写入各种RDP参数
            fos.write("redirectclipboard:i:1\n".getBytes());              // 重定向剪贴板
            fos.write("redirectposdevices:i:0\n".getBytes());             // 重定向POS设备
            fos.write("redirectprinters:i:1\n".getBytes());               // 重定向打印机
            fos.write("redirectcomports:i:1\n".getBytes());               // 重定向串口
            fos.write("redirectsmartcards:i:1\n".getBytes());             // 重定向智能卡
            fos.write("devicestoredirect:s:*\n".getBytes());              // 要重定向的设备
            fos.write("drivestoredirect:s:*\n".getBytes());               // 要重定向的驱动器
            fos.write("redirectdrives:i:1\n".getBytes());                 // 重定向驱动器
            fos.write(("session bpp:i:" + sessionBpp + "\n").getBytes());        // 会话色深
            fos.write("prompt for credentials on client:i:1\n".getBytes()); // 客户端提示凭据
            fos.write("span monitors:i:1\n".getBytes());                  // 跨显示器
            fos.write("use multimon:i:1\n".getBytes());                   // 使用多显示器
            fos.write("remoteapplicationmode:i:1\n".getBytes());          // 远程应用程序模式
            fos.write("server port:i:3389\n".getBytes());                 // 服务器端口
            fos.write("allow font smoothing:i:1\n".getBytes());           // 允许字体平滑
            fos.write("promptcredentialonce:i:1\n".getBytes());           // 仅提示一次凭据
            fos.write("authentication level:i:2\n".getBytes());           // 身份验证级别
            fos.write("gatewayusagemethod:i:2\n".getBytes());             // 网关使用方法
            fos.write("gatewayprofileusagemethod:i:0\n".getBytes());      // 网关配置文件使用方法
            fos.write("gatewaycredentialssource:i:0\n".getBytes());       // 网关凭据来源

            // 写入动态参数
            fos.write(("full address:s:" + address + "\n").getBytes());
            // programName fills three settings: alternate shell, remoteapplicationprogram (after a
            // || prefix) and remoteapplicationname.
            fos.write(("alternate shell:s:" + programName + "\n").getBytes());
            fos.write(("remoteapplicationcmdline:s:" + cmdLine + "\n").getBytes());
            fos.write(("remoteapplicationprogram:s:||" + programName + "\n").getBytes());
            fos.write("gatewayhostname:s:\n".getBytes());
            fos.write(("remoteapplicationname:s:" + programName + "\n").getBytes());
            fos.write("redirectdirectx:i:1\n".getBytes());                // 重定向DirectX
            fos.write("autoreconnection enabled:i:1\n".getBytes());       // 自动重连启用
            fos.write(("username:i:" + username + "\n").getBytes());      // 用户名
            // Only the password is transformed; a null password throws inside encodePassword and
            // lands in the catch below.
            fos.write(("password:i:" + encodePassword(password) + "\n").getBytes()); // 编码后的密码
            fos.write("loadbalanceinfo:i:1\n".getBytes());                // 负载均衡信息
            // A fixed label is put in front of the display name.
            fos.write(("remoteappname:i:正在使用-" + programDisplayName + "\n").getBytes());  // 远程应用显示名称
            // The last setting has no trailing newline, so the file ends without one.
            fos.write("is remote app:i:1".getBytes());                    // 是否为远程应用

            fos.close();
        } catch (Exception e) {
            // Any failure is only printed and the method returns normally, so the caller cannot
            // tell whether the file was written.
            e.printStackTrace();
        }
    }
}
