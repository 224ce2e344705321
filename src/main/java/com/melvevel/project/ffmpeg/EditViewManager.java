/*
 * Turns an FFmpegContentBean into an ffmpeg run whose output goes to a path from
 * CameraFileManager, and reports through Callback: onStart first, then onProgress while FFmpegCmd
 * works, then onEnd with the output path. When the bean builds no command, the input file is
 * copied to that path instead.
 */
package com.melvevel.project.ffmpeg;

import android.util.Log;

import com.android.project.jni.FFmpegCmd;
import com.melvevel.project.ffmpeg.bean.FFmpegContentBean;
import com.melvevel.project.util.FileUtil;
import com.melvevel.project.util.camera.CameraFileManager;

import java.util.List;

public class EditViewManager {
	private static final String TAG = "FFmpegTool";
	private static EditViewManager mInstance;

	private EditViewManager() {
	}

	/**
	 * Lazily creates the one shared instance. The second null check inside the lock stops a thread
	 * that waited on the lock from creating another one.
	 */
	public static EditViewManager getInstance() {
		if (mInstance == null) {
			synchronized (EditViewManager.class) {
				if (mInstance == null) {
					mInstance = new EditViewManager();
				}
			}
		}
		return mInstance;
	}

	public void editViewCommand(final FFmpegContentBean ffmpegContent, String outputFileName, final Callback callback) {
		final String outPutPath = CameraFileManager.getCameraVideoPath(outputFileName);
		List<String> commandList = ffmpegContent.commandList(outPutPath);
		if (commandList != null) {
			callback.onStart();
			FFmpegCmd.exec(commandList, ffmpegContent.inputVideoFile, new FFmpegCmd.ProgressListener() {
				@Override
				public void onProgressUpdate(int frameCount, long durationMs) {
					// An update with zero frames and zero duration is taken as the end of the run.
					// Any other update is passed on as progress.
					if (frameCount == 0 && durationMs == 0) {
						callback.onEnd(outPutPath);
					} else {
						callback.onProgress(frameCount);
					}
				}
			});
		} else {
			// A null list means no edit was set, so the file is copied right away on the calling
			// thread and onEnd follows at once.
			callback.onStart();
			FileUtil.copyFileChannel(ffmpegContent.inputVideoFile, outPutPath);
			callback.onEnd(outPutPath);
		}
	}

	private void printCommand(List<String> commandList) {
		int commandSize = commandList.size();
		String[] commandArray = new String[commandSize];
		for (int i = 0; i < commandSize; i++) {
			Log.e("FFmpegTool", "printCommand: commandList.get(i) == " + commandList.get(i));
			commandArray[i] = commandList.get(i);
		}
		String command = "";
		for (String i : commandArray) {
			command += " " + i;
		}
		Log.e("FFmpegTool", "command: " + command);
	}

	public interface Callback {
		public void onProgress(int frameCount);

		public void onStart();

		public void onEnd(String outPutPath);
	}
}
