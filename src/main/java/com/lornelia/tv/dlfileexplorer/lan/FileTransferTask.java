/*
 * Runs one SMB file copy off the UI thread as an AsyncTask, choosing by the mode string between
 * share-to-share, share-to-device and device-to-share. doInBackground hands its params to one of
 * three copy methods, and each of those resets and then sets the shared result field to "ok",
 * "existing", "fail" or an exception message. The copy methods call the callback's onFileSize and
 * throttled onProgress directly from the background thread. onPostExecute then turns result into
 * either onSuccess or onError.
 */
package com.lornelia.tv.dlfileexplorer.lan;

import android.content.Context;
import android.os.AsyncTask;

import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.FileUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import jcifs.Config;
import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileInputStream;
import jcifs.smb.SmbFileOutputStream;

// 远程文件传输复制
public class FileTransferTask extends AsyncTask<String, Integer, String>{
	
	private TransferCallback callback;
	private Context context;
	/**
	 * Stays empty until downloadFile or copyRemoteFile builds the target path; uploadFile has its
	 * own parameter of that name and leaves this field untouched.
	 */
	private String savePath = "";
	private String fileName;
	private String domain;
	private String username;
	private String password;
	private String mode;
	private String localDir;
	private String result = "";// 是否下载成功
	/**
	 * Starting at 0 makes the first copied chunk always pass the 200 ms check.
	 */
	private long lastProgressTime = 0;//最近一次进度变化的时间
	/**
	 * The jcifs Config properties are static, so these session limit and timeout values apply
	 * process-wide, to every later SMB connection too.
	 */
	public FileTransferTask(Context context, String fileName, String domain, String username, String password, String localDir, String mode,
			TransferCallback callback) {
		this.fileName = fileName;
		this.mode = mode;
		this.context = context;
		this.domain = domain;
		this.username = username;
		this.password = password;
		this.callback = callback;
		this.localDir =localDir;
		Config.setProperty("jcifs.smb.client.ssnLimit", "255");
		Config.setProperty("jcifs.smb.client.soTimeout","35000");
		Config.setProperty("jcifs.smb.client.responseTimeout", "30000");
	}
	
	/**
	 * Leaves username and password null; otherwise the same as the constructor above.
	 */
	public FileTransferTask(Context context, String fileName, String domain, String localDir, String mode,
			TransferCallback callback) {
		this.fileName = fileName;
		this.mode = mode;
		this.context = context;
		this.domain = domain;
		this.callback = callback;
		this.localDir =localDir;
		Config.setProperty("jcifs.smb.client.ssnLimit", "255");
		Config.setProperty("jcifs.smb.client.soTimeout","35000");
		Config.setProperty("jcifs.smb.client.responseTimeout", "30000");
	}
	
	/**
	 * A mode other than the three listed copies nothing and returns the empty result, which
	 * onPostExecute reports as onError("").
	 */
	@Override
	protected String doInBackground(String... params) {
		// params[0]远程文件路径或者本地文件路径  params[1]是否匿名登陆
		if("LanToLan".equals(mode)){
			DebugLog.log("Pan","局域网——>局域网");
			copyRemoteFile(params[0], params[1]);
		}else if("LanToDevice".equals(mode)){
			DebugLog.log("Pan","局域网——>本地");
			downloadFile(params[0], params[1]);
		}else if("DeviceToLan".equals(mode)){
			DebugLog.log("Pan","本地——>局域网");
			uploadFile(params[0], params[1]);
		}
		
		return result;
	}
	
	  /**
	   * Leaves an empty file at localFile: a missing file is created, and an existing one is
	   * deleted before the method recurses and takes the create branch. A failed delete throws
	   * IOException.
	   */
	  public void prepareLocalFile(File localFile) throws IOException {
        DebugLog.log("Pan",localFile.exists() ? "文件已存在" : "文件不存在");
        if (!localFile.exists()) {
            DebugLog.log("Pan","createNewFile");
            localFile.createNewFile();
        } else {
           DebugLog.log("Pan","delete");
            if (!localFile.delete()) {
                throw new IOException("cannot delete " + localFile.getAbsolutePath());
            }
            prepareLocalFile(localFile);
        }
    }

	/** Closes out, then in even when closing out fails; a failure of either is thrown. */
	static void close(OutputStream out, InputStream in) throws IOException {
		try {
			if (out != null) {
				out.close();
			}
		} finally {
			if (in != null) {
				in.close();
			}
		}
	}

	/**
	 * Reads the field rather than the parameter; both hold the same string because doInBackground
	 * returns it. Only "ok" counts as success, so "existing", "fail", an empty string and
	 * exception messages all go to onError.
	 */
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		if(this.result.equals("ok")){
			DebugLog.log("Pan","savePath="+savePath);
			callback.onSuccess(fileName);
		}else{
			callback.onError(this.result);
		}
		
	}
	
	/**
	 * 判断文件是否存在，创建文件
	 * @param remoteFile
	 * @throws SmbException
     */
	public void prepareRemoteFile(SmbFile remoteFile
									 ) throws SmbException {
		DebugLog.log("Pan",remoteFile.exists() ? "文件已存在" : "文件不存在");
		// Missing or non-empty files go straight to createNewFile, and only an existing
		// zero-length file is deleted and re-prepared. copyRemoteFile returns early for non-empty
		// targets, so it only ever passes missing or empty ones.
		if (!remoteFile.exists() || remoteFile.length() != 0) {
			DebugLog.log("Pan","createNewFile");
			remoteFile.createNewFile();
		} else {
			DebugLog.log("Pan","delete");
			remoteFile.delete();
			prepareRemoteFile(remoteFile);
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		
	}

	// 局域网——>本地
	public void downloadFile(String remoteUrl,String authType){
		result="";
		InputStream in = null;
		OutputStream out = null;
		SmbFile remoteFile = null; 
		try {
			// An authType other than needAuth or noAuth leaves remoteFile null, and the method
			// ends with result "fail".
			if(authType.equals("needAuth")){
				DebugLog.log("Pan", domain+"   "+username+"   "+"******");
				remoteFile = FileUtils.getSmbFile(
						remoteUrl, FileUtils.createAuth(domain,username,password));
			}else if(authType.equals("noAuth")){
				remoteFile = FileUtils.getAnonymousSmbFile(remoteUrl);
			}
			if(remoteFile!=null){
				remoteFile.connect();
			}else{
				result="fail";
				return;
			}
			// Reported before any byte is copied; it is also the divisor for every progress
			// percentage below.
			long lFileSize=remoteFile.getContentLength();
			callback.onFileSize(lFileSize);
			DebugLog.log("Pan","lFileSize="+lFileSize);
			LanState.getFileExtension(remoteFile.getName());
			DebugLog.log("Pan","localDir="+localDir);
			File saveDir=new File(localDir);		
			if(!saveDir.exists()){
				saveDir.mkdirs();
			}
			// Joins with exactly one separator: "/sdcard/Download" and "/sdcard/Download/" both
			// give "/sdcard/Download/a.mp4" for fileName "a.mp4". localDir must be non-empty,
			// because substring(length - 1) throws on an empty string.
			String last = localDir.substring(localDir.length()-1, localDir.length());
			DebugLog.log("Pan","last="+last);
			if(last.equals(File.separator)){
				savePath =localDir+fileName;
			}else{
				savePath =localDir+File.separator+fileName;
			}
			DebugLog.log("Pan","保存路径"+savePath);
			File saveFile=new File(savePath);
			// A non-empty target is never overwritten, but an existing empty one passes and
			// prepareLocalFile replaces it.
			if(saveFile.exists()&&saveFile.length()>0){
			   DebugLog.log("Pan", "复制文件已存在");
			   result="existing";
			   return;
			}
			this.prepareLocalFile(saveFile);
			in = new BufferedInputStream(
					new SmbFileInputStream(remoteFile));
			out = new BufferedOutputStream(
					new FileOutputStream(saveFile));
			
			byte[] buffer = new byte[1024];
			int len;
			long totalProgress = 0;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
				out.flush();
				totalProgress+=len;
				long currentTime = System.currentTimeMillis();
				if (currentTime-lastProgressTime>200){// 间隔200ms才更新进度
					lastProgressTime = currentTime;
					 // 300000 of 1200000 bytes gives 25. Updates come at most once per 200 ms, so
					 // the last one can be below 100 even after a full copy.
					 int progress = (int) (totalProgress*100/lFileSize);
				     callback.onProgress(progress);;
					
				}	        
			}
	       result="ok";
		} catch (IOException e) {
			result = e.getMessage();
		   DebugLog.log("Pan", "Exception=" + e.getMessage()); 
		   if (out != null) {
			   new File(savePath).delete();// an interrupted copy leaves no truncated file behind
		   }
		} finally {
			try {
				// A failure while closing replaces result, so a fully copied file can still end in
				// onError with the close exception's message.
				close(out, in);
			} catch (IOException e) {
				result = e.getMessage();
				DebugLog.log("Pan", "finally  Exception=" + e.getMessage()); 
			}
		}
	}
	
	// 本地——>局域网
	public void uploadFile(String savePath,String authType){
		result="";
		InputStream in = null;
		OutputStream out = null;
		SmbFile remoteFile = null;
		try {
			   String newpath =localDir+fileName;
			   if(authType.equals("needAuth")){
				   NtlmPasswordAuthentication auth = FileUtils.createAuth(domain, username, password);
				DebugLog.log("Pan","newpath="+newpath);
				remoteFile=new SmbFile(newpath,auth);
			}else if(authType.equals("noAuth")){
				remoteFile=new SmbFile(newpath);
			}
			File localFile = new File(savePath);
			// A non-empty remote file of that name is left alone and reported as "existing".
			if(remoteFile.exists()&&remoteFile.length()>0){
				DebugLog.log("Pan", "文件已存在");
				  result="existing";
			   return;
			}
			long lFileSize=localFile.length();
			callback.onFileSize(lFileSize);
			in = new BufferedInputStream(
					new FileInputStream(localFile));
			out = new BufferedOutputStream(
					new SmbFileOutputStream(remoteFile));		
			byte[] buffer = new byte[512];
			int len;
			long totalProgress = 0;
			while ((len = in.read(buffer)) > 0) {
				out.write(buffer, 0, len);	
				out.flush();
				totalProgress+=len;
				long currentTime = System.currentTimeMillis();
				if (currentTime-lastProgressTime>200){// 间隔200ms才更新进度
					lastProgressTime = currentTime;
					 int progress = (int) (totalProgress*100/lFileSize);
					  DebugLog.log("Pan","progress="+progress);
				     callback.onProgress(progress);;
					
				}	    
			}
	     
	       result="ok";
		} catch (Exception e) {
			e.printStackTrace();
			result = e.getMessage();
		    DebugLog.log("Pan", "Exception=" + e.getMessage()); 
		} finally {
			try {
				close(out, in);
			} catch (IOException e) {
				e.printStackTrace();
				result = e.getMessage();
			    DebugLog.log("Pan", "finally  Exception=" + e.getMessage()); 
			}
		}		
	}

	// 局域网——>局域网
  	public void copyRemoteFile(String remoteUrl,String authType){
		result="";
		InputStream in = null;
		OutputStream out = null;
		SmbFile remoteFile = null;
		SmbFile saveFile = null;
		try {
			if(authType.equals("needAuth")){
				DebugLog.log("Pan", domain+"   "+username+"   "+"******");
				remoteFile = FileUtils.getSmbFile(
						remoteUrl, FileUtils.createAuth(domain,username,password));
			}else if(authType.equals("noAuth")){
				remoteFile = FileUtils.getAnonymousSmbFile(remoteUrl);
			}
			if(remoteFile!=null){
                remoteFile.connect();
            }else{
                result="fail";
                return;
            }
			long lFileSize= remoteFile.getContentLength();
			callback.onFileSize(lFileSize);
			DebugLog.log("Pan","lFileSize="+lFileSize);
			LanState.getFileExtension(remoteFile.getName());
			DebugLog.log("Pan","localDir="+localDir);
			File saveDir=new File(localDir);		
			if(!saveDir.exists()){
                saveDir.mkdirs();
            }
			// Same single-separator join as in downloadFile, but here the path names a file on a
			// share.
			String last = localDir.substring(localDir.length()-1, localDir.length());
			DebugLog.log("Pan","last="+last);
			if(last.equals(File.separator)){
                savePath =localDir+fileName;
            }else{
                savePath =localDir+File.separator+fileName;
            }
			DebugLog.log("Pan","保存路径"+savePath);
			// The destination is opened with the same authType and credentials as the source, so
			// both shares must accept them.
			if(authType.equals("needAuth")){
                NtlmPasswordAuthentication auth = FileUtils.createAuth(domain,username,password);
                saveFile=new SmbFile(savePath,auth);
            }else if(authType.equals("noAuth")){
                saveFile=new SmbFile(savePath);
            }
			if(saveFile.exists()&&saveFile.length()>0){
				DebugLog.log("Pan", "复制文件已存在");
				result="existing";
				return;
		   }
		   prepareRemoteFile(saveFile);
		   in = new BufferedInputStream(
					new SmbFileInputStream(remoteFile));
			out = new BufferedOutputStream(
					new SmbFileOutputStream(saveFile));
			
			byte[] buffer = new byte[1024];
			int len=0;
			long totalProgress = 0;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
				out.flush();
				totalProgress+=len;
				long currentTime = System.currentTimeMillis();
				if (currentTime-lastProgressTime>200){// 间隔200ms才更新进度
					lastProgressTime = currentTime;
					 int progress = (int) (totalProgress*100/lFileSize);
				     callback.onProgress(progress);;		
				}	      
			}	     
	       result="ok";
		} catch (IOException e) {
			result = e.getMessage();
		   DebugLog.log("Pan", "Exception=" + e.getMessage());
		} finally {
			try {
				close(out, in);
			} catch (IOException e) {
				result = e.getMessage();
				DebugLog.log("Pan", "finally  Exception=" + e.getMessage()); 
			}	
		}
	}

}
