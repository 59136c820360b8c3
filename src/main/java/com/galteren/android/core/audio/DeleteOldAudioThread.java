package com.galteren.android.core.audio;

import java.io.File;

/**
 * This thread delete old Audio files when the total size of them is more than MAX_SIZE
 */
public class DeleteOldAudioThread extends Thread {

    /**
     * 5120 * 1024 = 5,242,880 bytes.
     */
    private static final long MAX_SIZE =  5120 * 1024;  //5 MB max
    private File storageDirectory;

    public DeleteOldAudioThread(File storageDirectory){
        this.storageDirectory = storageDirectory;

    }

    @Override
    public void run() {

        if(storageDirectory != null){
            //Get all files inside folder
            File[] files = storageDirectory.listFiles();
            if(files != null){

                // Starting at Long.MAX_VALUE means any real timestamp replaces it, so the first
                // file is always a candidate for deletion.
                long diss = Long.MAX_VALUE;  //oldest modification time found so far
                File fileToBeDeleted = null;

                long totalSize = 0;

                for(File file: files){
                    totalSize += file.length();

                    long curDiss = file.lastModified();
                    if (curDiss < diss) {
                        diss = curDiss;
                        fileToBeDeleted = file;
                    }
                }

                // Each run removes at most one file, the oldest by modification time, so the
                // folder can still be over MAX_SIZE afterwards.
                if(totalSize > MAX_SIZE){
                    if(fileToBeDeleted != null){
                        fileToBeDeleted.delete();
                    }
                }

            }
        }

    }

}
