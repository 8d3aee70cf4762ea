/*
 * Prepares a folder on mounted external storage and hands out File paths with random PNG names
 * inside it.
 */
package com.selsalio.utils;

import android.os.Environment;

import java.io.File;
import java.util.UUID;

public class FileUtil {
	
	private File iconDir;
	
	public FileUtil(){
		if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
			File sdCard = Environment.getExternalStorageDirectory();
			iconDir = new File(sdCard, "/bjbspaizhao");
			if(!iconDir.exists()){
				iconDir.mkdirs();
			}
		}
	}

	public File createIconFile() {
		String name = "";
		if(iconDir != null){
			name = UUID.randomUUID().toString()+".png";
			
		}
		// Only builds a path; nothing is written to disk.
		return new File(iconDir, name);
	}
}
