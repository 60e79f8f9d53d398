/*
 * Stream helpers for reading an InputStream fully into bytes or a String, and for closing several
 * Closeables at once. Each reader consumes its stream to the end and closes it before returning,
 * so callers must not reuse the stream afterwards.
 */
package com.mr.http.util;

import a.does.not.Exists2;

import android.os.Build;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

/**
 * @ClassName: IOUtils
 * @Description: IO操作工具类
 * 
 * IO操作 InputStream Reader
 * */
public class IOUtils {
	private static final Charset UTF_8 = Charset.forName("UTF-8");

	public IOUtils() {
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * @param source
	 */
	public static void closeIO(Closeable... source) {
		// A null array or null entries are skipped; the first close failure is rethrown as a
		// RuntimeException, and any Closeables after it stay open.
		if (source != null && source.length > 0) {
			for (Closeable io : source) {
				if (io != null) {
					try {
                        io.close();
                    } catch (IOException e) {
                        throw new RuntimeException(FileUtils.class.getClass().getName(), e);
                    }
				}
			}
		}
	}
	
	/**
	 * InputStream转换为字节数组
	 * 
	 * @param instream
	 * @return
	 * @method input2byte
	 */
	public static final byte[] input2byte(InputStream instream) {
		byte[] in2b = null;
		if (instream != null) {
			BufferedInputStream bis = new BufferedInputStream(instream);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			try {
				for (int ch = 0; (ch = bis.read()) != -1;) {
					baos.write(ch);
				}
				in2b = baos.toByteArray();
			} catch (IOException e) {
				// On a read failure the error is printed and null is returned, because in2b is
				// only set once the loop finishes.
				e.printStackTrace();
			} finally {
				closeIO(instream, bis, baos);
			}
		}
		return in2b;
	}
	
	/**
	 * String - InputStream Reader
	 * @param in
	 * @return
	 * @throws IOException
	 */
	public static String inputStream2String(InputStream in) throws IOException {
		// Decodes as UTF-8 whatever the platform default charset is.
		return readFully(new InputStreamReader(in, UTF_8));
	}

	public static String inputStream2String(InputStream in, Charset charset) throws IOException {
		return readFully(new InputStreamReader(in, charset));
	}

	public static String readFully(Reader reader) throws IOException {
		try {
			StringWriter writer = new StringWriter();
			// Copies in 1024-char chunks until read returns -1; the finally closes the reader, and
			// with it the wrapped stream, even when reading throws.
			char[] buffer = new char[1024];
			int count;
			while ((count = reader.read(buffer)) != -1) {
				writer.write(buffer, 0, count);
			}
			return writer.toString();
		} finally {
			reader.close();
		}
	}
}
