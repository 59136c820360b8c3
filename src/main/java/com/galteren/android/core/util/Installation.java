/*
 * Gives each installation a stable identifier kept in a file in the app's files directory, along
 * with a session string for each process. The first id call creates the file if it is missing,
 * reads it and caches the text in a static field, and later calls return that cached text. session
 * adds a timestamp that is fixed on its first call for the life of the process.
 */
package com.galteren.android.core.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Class used to identify the installation of the application.
 * 
 */
public class Installation {

	public static final String INSTALLATION = "_ECInstallation";
	private static final String ID_PREFIX = "Android-";

	/**
	 * Stays null until the first successful id call, then holds the identifier for the rest of the
	 * process.
	 */
	private static String sID = null;
	private static long sessionTimeStamp = 0;

	/**
	 * Synchronized so that concurrent first calls don't each write the file. Any I/O failure is
	 * wrapped in a RuntimeException, and sID stays null, so the next call tries again.
	 */
	public synchronized static String id(Context context) {
		if (sID == null) {  
			File installation = new File(context.getFilesDir(), INSTALLATION);
			try {
				if (!installation.exists())
					writeInstallationFile(installation);
				sID = readInstallationFile(installation);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return sID;
	}

	/**
	 * Gives "<id>@<millis>", where the millisecond timestamp is the one captured on the first
	 * session call in this process.
	 */
	public static String session(Context context) {
		if (sessionTimeStamp == 0) {
			sessionTimeStamp = System.currentTimeMillis();
		}
		return id(context) + "@" + sessionTimeStamp;
	}

	/**
	 * Reads the whole file into one array and decodes it with the platform's default charset.
	 */
	private static String readInstallationFile(File installation) throws IOException {
		RandomAccessFile f = new RandomAccessFile(installation, "r");
		byte[] bytes = new byte[(int) f.length()];
		f.readFully(bytes);
		f.close();
		return new String(bytes);
	}

	private static void writeInstallationFile(File installation) throws IOException {
		FileOutputStream out = new FileOutputStream(installation);
		// The identifier is the prefix, then MD5.hash of a random UUID, then a dash and the local
		// time formatted as yyyyMMddHHmmss.
		String id = ID_PREFIX + MD5.hash(UUID.randomUUID().toString()) + new SimpleDateFormat("-yyyyMMddHHmmss", Locale.US).format(new Date());
		out.write(id.getBytes());
		out.close();
	}
}
