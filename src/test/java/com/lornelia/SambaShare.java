package com.lornelia;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * The SMB server of the file explorers' LAN jobs: Debian's samba (smbd) serving the folder
 * target/samba/share as the share "share" on 127.0.0.1:445, for the user lanuser with the password
 * lanpass. SMB1 is allowed, since jcifs 1.3.17 speaks nothing else. The config, the password
 * database and every state folder live under target/samba; smbd and the helpers it starts run as
 * long as the JVM that started them. Tests run in a private network namespace (unshare -n), so it
 * binds only their loopback.
 */
public final class SambaShare {
    public static final String HOST = "127.0.0.1";
    public static final String SHARE = "share";
    public static final String USER = "lanuser";
    public static final String PASSWORD = "lanpass";
    public static final File DIR = new File("target/samba").getAbsoluteFile();
    public static final File FOLDER = new File(DIR, SHARE);

    private static Process smbd;

    private SambaShare() {
    }

    /** The share's URL as jcifs takes it, ending in a slash. */
    public static String url() {
        return "smb://" + HOST + "/" + SHARE + "/";
    }

    /** Starts smbd once per JVM (later calls return at once); it stops when the JVM exits. */
    public static synchronized void start() throws Exception {
        if (smbd != null && smbd.isAlive()) {
            return;
        }
        for (String name : new String[] {"private", "lock", "state", "cache", "pid", "ncalrpc", SHARE}) {
            new File(DIR, name).mkdirs();
        }
        File conf = new File(DIR, "smb.conf");
        // the client gives lanuser; smbd checks the password stored for the Unix user it maps to
        Files.write(new File(DIR, "users.map").toPath(), "root = lanuser\n".getBytes(StandardCharsets.UTF_8));
        Files.write(conf.toPath(), String.join("\n",
                "[global]",
                "  workgroup = WORKGROUP",
                "  server role = standalone server",
                "  server min protocol = NT1",
                "  client min protocol = NT1",
                "  ntlm auth = yes",
                "  smb ports = 445",
                "  interfaces = lo",
                "  bind interfaces only = yes",
                "  username map = " + DIR + "/users.map",
                "  passdb backend = tdbsam:" + DIR + "/private/passdb.tdb",
                "  private dir = " + DIR + "/private",
                "  lock directory = " + DIR + "/lock",
                "  state directory = " + DIR + "/state",
                "  cache directory = " + DIR + "/cache",
                "  pid directory = " + DIR + "/pid",
                "  ncalrpc dir = " + DIR + "/ncalrpc",
                "  log file = " + DIR + "/smbd.log",
                "  load printers = no",
                "  printcap name = /dev/null",
                "  disable spoolss = yes",
                "[" + SHARE + "]",
                "  path = " + FOLDER,
                "  read only = no",
                "  force user = root",
                "").getBytes(StandardCharsets.UTF_8));
        Process passwd = new ProcessBuilder("smbpasswd", "-c", conf.getPath(), "-s", "-a", "root")
                .redirectErrorStream(true).redirectOutput(new File(DIR, "smbpasswd.log")).start();
        try (OutputStream in = passwd.getOutputStream()) {
            in.write((PASSWORD + "\n" + PASSWORD + "\n").getBytes(StandardCharsets.UTF_8));
        }
        if (passwd.waitFor() != 0) {
            throw new IOException("smbpasswd failed, see " + DIR + "/smbpasswd.log");
        }
        // a session of its own: smbd signals its whole process group when it stops
        smbd = new ProcessBuilder("setsid", "/usr/sbin/smbd", "--foreground", "--no-process-group", "-s", conf.getPath())
                .redirectErrorStream(true).redirectOutput(new File(DIR, "smbd.out")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(SambaShare::stop));
        for (int i = 0; i < 100; i++) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(HOST, 445), 200);
                return;
            } catch (IOException notYet) {
                if (!smbd.isAlive()) {
                    break;
                }
                Thread.sleep(100);
            }
        }
        stop();
        throw new IOException("smbd did not start, see " + DIR + "/smbd.out and smbd.log");
    }

    /**
     * Stops smbd, then the helpers it started on demand: samba-dcerpcd and its rpcd_* workers run
     * in a session of their own, outside smbd's process group, so they are found by the config they
     * were given, this share's (the samba of another checkout has its own).
     */
    public static synchronized void stop() {
        if (smbd != null) {
            smbd.destroy();
            smbd.onExit().completeOnTimeout(null, 10, TimeUnit.SECONDS).join();
            smbd = null;
        }
        String conf = new File(DIR, "smb.conf").getPath();
        ProcessHandle.allProcesses()
                .filter(p -> Arrays.stream(p.info().arguments().orElse(new String[0]))
                        .anyMatch(arg -> arg.equals(conf) || arg.endsWith("=" + conf)))
                .forEach(ProcessHandle::destroy);
    }
}
