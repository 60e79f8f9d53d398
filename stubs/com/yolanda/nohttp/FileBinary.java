package com.yolanda.nohttp;

import java.io.File;
import java.net.URLConnection;

/**
 * Stand-in for NoHttp 1.0.x's FileBinary (com.yolanda.nohttp): a file sent as one part of a
 * multipart POST, under its own name and a MIME type guessed from that name.
 */
public class FileBinary {

    private final File file;

    public FileBinary(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return file.getName();
    }

    public String getMimeType() {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return type == null ? "application/octet-stream" : type;
    }
}
