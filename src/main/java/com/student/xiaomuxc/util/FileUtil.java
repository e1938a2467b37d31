/*
 * Resolves and creates the app's storage folders, preferring the app-specific external files dir,
 * then a folder on shared external storage, then internal storage. unzip walks every archive entry
 * and re-decodes names from their ISO-8859-1 bytes as GB2312. It builds each target path with
 * resolveEntryFile and rejects, before writing, any path that checkInsideDir finds outside the
 * output folder. The remaining helpers delete files and format names and sizes.
 */
package com.student.xiaomuxc.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtil {

	private static final String TAG = FileUtil.class.getSimpleName();

	/**
	 * Builds on getExternalDir, so the picture folder follows the same storage fallback. The
	 * folder is created if missing.
	 */
	public static String getPicDir(Context context) {
		String picDir = getExternalDir(context) + "/examplecorp/pic";
		File dirFile = new File(picDir);
		if (!dirFile.exists()) {
			dirFile.mkdirs();
		}
		return picDir;
	}

	/**
	 * Returns null when external storage is not mounted; otherwise it creates the root folder if
	 * needed.
	 */
	public static String getStorageRootDir(Context context) {
		String rootDir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			rootDir = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/examplecorp";
		}
		if (rootDir != null) {
			File dirFile = new File(rootDir);
			if (!dirFile.exists()) {
				dirFile.mkdirs();
			}
		}
		return rootDir;
	}
	
	/**
	 * Chooses, in order, the app-specific external files dir, the shared-storage folder when media
	 * is mounted, or the internal files dir. Whichever is chosen is created if missing, so callers
	 * get an existing path.
	 */
	public static String getExternalDir(Context context){
		String dir = null;
		File externalDir = context.getExternalFilesDir(null);
		if (externalDir != null){
			if (!externalDir.exists()){
				externalDir.mkdirs();
			}
			dir = externalDir.getAbsolutePath();
		}else{
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())) {
				dir = Environment.getExternalStorageDirectory()
						.getAbsolutePath() + "/examplecorp";
			} else {
				dir = context.getFilesDir().getAbsolutePath();
			}
			File dirFile = new File(dir);
			if (!dirFile.exists()) {
				dirFile.mkdirs();
			}
		}
		return dir;
	}

	/**
	 * zip文件解压缩
	 * 
	 * @return 0: 执行成功
	 * @throws java.io.IOException
	 * */
	public static int unzip(File zipFile, String outDir) throws IOException {

		// Each entry is checked first with its raw name and then again with the re-decoded
		// directory path or the resolved file path, since re-decoding changes the path after the
		// first check. On a failed check the zip is closed and the IOException is rethrown. 0 is
		// returned only after every entry is handled.
		ZipFile zipFi = new ZipFile(zipFile);
		Enumeration<?> emu = zipFi.entries();
		byte[] buf = new byte[1024];
		File baseDir = new File(outDir);
		while (emu.hasMoreElements()) {
			ZipEntry ze = (ZipEntry) emu.nextElement();
			try {
				checkInsideDir(baseDir, new File(baseDir, ze.getName()));
			} catch (IOException e) {
				zipFi.close();
				throw e;
			}
			if (ze.isDirectory()) {
				String dirPath = outDir + "/" + ze.getName();
				// Re-reads the name's ISO-8859-1 bytes as GB2312, the same conversion
				// resolveEntryFile applies to each path segment.
				dirPath = new String(dirPath.getBytes("8859_1"), "GB2312");
				LogUtil.logDebug("upZipFile", "str = " + dirPath);

				// The mkdir below creates only the last folder level, so its parents must already
				// exist. File entries get their parent folders from resolveEntryFile instead.
				File decompressDirFile = new File(dirPath);
				try {
					checkInsideDir(baseDir, decompressDirFile);
				} catch (IOException e) {
					zipFi.close();
					throw e;
				}

				// 创建解压目标目录
				decompressDirFile.mkdir();
				LogUtil.logDebug("upZipFile", "dirstr = " + dirPath);
				continue;
			} else {
				LogUtil.logDebug("upZipFile", "ze.getName() = " + ze.getName());
			}
			File entryFile = resolveEntryFile(outDir, ze.getName());
			try {
				checkInsideDir(baseDir, entryFile);
			} catch (IOException e) {
				zipFi.close();
				throw e;
			}
			OutputStream bos = new BufferedOutputStream(new FileOutputStream(
					entryFile));
			InputStream is = new BufferedInputStream(zipFi.getInputStream(ze));
			int readLen = 0;
			// Copies the entry in 1024-byte chunks until read returns -1.
			while ((readLen = is.read(buf, 0, 1024)) != -1) {
				bos.write(buf, 0, readLen);
			}
			is.close();
			bos.close();
		}
		zipFi.close();
		LogUtil.logDebug("upZipFile", "-------finish-----");
		return 0;
	}

	/**
	 * Compares canonical paths so '..' segments and symlinks are resolved first. The trailing
	 * separator on the prefix stops a sibling with the same leading name from passing. Example:
	 * base /data/out accepts /data/out itself and /data/out/a.txt, but rejects
	 * /data/outside/a.txt.
	 */
	private static void checkInsideDir(File baseDir, File target) throws IOException {
		String basePath = baseDir.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
			throw new IOException("Zip entry is outside of the target dir: " + target);
		}
	}

	/**
	 * Splits the entry name on '/' and re-decodes each segment from its ISO-8859-1 bytes as
	 * GB2312, keeping a segment as is if that fails. It then creates the parent folders and
	 * returns the file path. Example: outDir /o and name a/b/c.txt create /o/a/b and return
	 * /o/a/b/c.txt. A name without '/' is returned under the folder unchanged and is not
	 * re-decoded.
	 */
	public static File resolveEntryFile(String decompressDir, String entryName) {
		// 解压后的目录：解压后的文件名-目录名
		String name = entryName;
		// 检查后的解压上层目录
		File dirRootFile = new File(decompressDir);
		String[] messy = name.split("/");
		if (messy.length > 1) {
			for (int i = 0; i < messy.length - 1; i++) {
				String dirName = messy[i];
				try {
					dirName = new String(dirName.getBytes("8859_1"), "GB2312");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				dirRootFile = new File(dirRootFile, dirName);
			}
			LogUtil.logDebug("upZipFile", "1ret = " + dirRootFile);
			if (!dirRootFile.exists()) {
				dirRootFile.mkdirs();
			}
			String substr = messy[messy.length - 1];
			try {
				substr = new String(substr.getBytes("8859_1"), "GB2312");
				LogUtil.logDebug("upZipFile", "substr = " + substr);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			dirRootFile = new File(dirRootFile, substr);
			LogUtil.logDebug("upZipFile", "2ret = " + dirRootFile);
			return dirRootFile;
		} else {
			return new File(dirRootFile, name);
		}
	}

	/**
	 * Returns true for a null or empty path and for a path that does not exist. For a folder,
	 * children are deleted first (files directly, subfolders by recursion) and their results are
	 * ignored. The return value is only the outcome of deleting the top path itself.
	 */
	public static boolean deleteRecursive(String path) {
		boolean result = true;
		if (!TextUtils.isEmpty(path)) {
			File targetFile = new File(path);
			if (targetFile.exists()) {
				if (targetFile.isFile()) {
					result = targetFile.delete();
				} else if (targetFile.isDirectory()) {
					File[] listFiles = targetFile.listFiles();
					for (File file : listFiles) {
						if (file.isFile()) {
							file.delete();
						} else if (file.isDirectory()) {
							deleteRecursive(file.getAbsolutePath());
						}
					}
					result = targetFile.delete();
				} else {
					result = false;
				}
			}
		}
		return result;
	}

	public static String fileNameFromUrl(String url) {
		String name = "";
		if (!TextUtils.isEmpty(url)) {
			int index = url.lastIndexOf('?');
			if (index > 1) {
				name = url.substring(url.lastIndexOf('/', index) + 1, index);
			} else {
				name = url.substring(url.lastIndexOf('/') + 1);
			}
		}
		return name;
	}
	
	/**
	 * Uses 1024-based units with one decimal place: 512 gives 512B and 1536 gives 1.5KB.
	 * String.format uses the default locale, so the decimal separator can differ by device.
	 */
	public static String formatSize(long size){
		if (size < 1024) {
			return size + "B";
		}
		if (size < 1024 * 1024) {
			return String.format("%.1f", size / 1024.0) + "KB";
		}
		if (size < 1024 * 1024 * 1024) {
			return String.format("%.1f", size / (1024.0 * 1024)) + "MB";
		}
		return String.format("%.1f", size / (1024.0 * 1024 * 1024)) + "GB";
	}

	/** Folder that downloads (such as the app's update) are saved in. */
	public static String getAppDir(Context context) {
		// Returns a "download" subfolder of getExternalDir, creating it on each call.
		File dir = new File(getExternalDir(context), "download");
		dir.mkdirs();
		return dir.getAbsolutePath();
	}

	public static boolean isSdCardExist() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
}
