/*
 * Downloads a URL into a cache file, either as a background task through execute or by calling
 * download directly. download writes the response body to a ".temp" sibling of the cache path,
 * copies it to the cache path only if the HTTP status was successful, and deletes the temp file
 * afterwards. WebAssetCache treats an existing temp file as a download in progress and starts no
 * second one for the same path. Errors are printed and reported as non-fatal, not thrown, so a
 * failed download just leaves no cache file.
 */
package com.galteren.android.core.asset;

import android.os.Build;
import android.util.Log;

import com.galteren.android.core.data.processor.OkHttpSingleton;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.ECStringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.androidannotations.api.BackgroundExecutor;

/**
 * The HTTP downloader
 * 
 * 
 */


class HttpDownloader extends BackgroundExecutor.Task {
    
    private String cachePath;
    private String httpUrl;
    
    public HttpDownloader(String cachePath, String httpUrl) {
        
        super(HttpDownloader.class.getSimpleName(), 0L, "");
        
        this.cachePath  = cachePath;
        this.httpUrl    = httpUrl;
        
    }
    
    @Override
    public void execute() {

        download(cachePath, httpUrl);

    }

    public static void download(String cachePath, String httpUrl) {

        // A blank URL returns before any file is created, so neither a temp file nor a cache file
        // appears.
        if (ECStringUtils.isBlank(httpUrl)) {

            return;

        }

        File tempFile = null;

        try {

    		// For cache path "/cache/12-video.mp4" the temp file is "/cache/12-video.mp4.temp";
    		// its existence marks the download as running.
    		tempFile = new File(
                    WebAssetCache.createTempFilename(cachePath));
            FileOutputStream out = new FileOutputStream(tempFile);

            boolean isResponseSuccessful;

            try {
            	
            	// 10 minute timeouts for downloading big files
            	OkHttpClient okHttpClient = OkHttpSingleton.getInstance().getOkHttpClient().newBuilder()
            			.connectTimeout(10, TimeUnit.MINUTES)
            			.readTimeout(10, TimeUnit.MINUTES)
            			.writeTimeout(10, TimeUnit.MINUTES)
            			.build();

        		// newBuilder keeps the shared client's settings, and the longer timeouts apply
        		// only to this call; the header asks the server to close the connection after the
        		// response.
        		Request request = new Request.Builder().url(httpUrl).header("Connection", "close")
        				.build();
        		Response response = okHttpClient.newCall(request).execute();
        		
        		isResponseSuccessful = response.isSuccessful();

            	if (isResponseSuccessful) {
            		
            		InputStream stream = response.body().byteStream();
            		
            		try {
            			
            			int read;
            			
            			while ((read = stream.read()) != -1) { 
            				
            				out.write(read);
            			
            			}
            			
            		} finally {
            			
            			stream.close();
            			
            		}
            		
            	} else {
            		
            		// On a failed status only a log line is written; the temp file is still
            		// deleted below and no cache file is made, so a later request can retry.
            		Log.d(HttpDownloader.class.getSimpleName(), 
            				"Failed to download " + httpUrl + ". " + "Status Code: " + response.code());
            		
            	}
		
            } finally {
            	
                // The output is closed even when the request throws, and before the temp file is
                // copied.
                out.close();
                
            }

            // Copy the downloaded temp file to the cache path

            if (isResponseSuccessful) {
            	
            	// Try-with-resources needs API 19 on Android, so older devices use the nested
            	// try/finally copy.
            	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            		
                    copy(tempFile, new File(cachePath));
                    
                } else {
                	
                    copyPreKitkat(tempFile, new File(cachePath));
                    
                }
            	
            }

        } catch (IOException e) {

            e.printStackTrace();
            
            CrashlyticsReporter.logNonFatalException(e);

        } catch (Exception e) {

            e.printStackTrace();
            
            CrashlyticsReporter.logNonFatalException(e);

        } finally {

            String filePath = tempFile.getAbsolutePath();

            // Deleting the temp file in every outcome removes the in-progress marker so a later
            // call can start a new download.
            if (tempFile != null && tempFile.delete()) {

                Log.d(HttpDownloader.class.getSimpleName(), filePath
                        + " cached file deleted.");
            }

        }

    }

    /**
     * Copies in 1024-byte chunks until read returns no more bytes; FileOutputStream replaces any
     * existing file at dst.
     */
    private static void copy(File src, File dst) throws IOException {
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(dst)) {
            // Transfer bytes from in to out
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    /**
     * Same copy with explicit closes; the input is closed even if opening the output fails.
     */
    private static void copyPreKitkat(File src, File dst) throws IOException {
        InputStream in = new FileInputStream(src);
        try {
            OutputStream out = new FileOutputStream(dst);
            try {
                // Transfer bytes from in to out
                byte[] buf = new byte[1024];
                int len;
                while ((len = in.read(buf)) > 0) {
                    out.write(buf, 0, len);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }
       
}
