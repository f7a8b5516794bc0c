// Stand-in for the absent player SDK (not served by any registry here): loads and stores the downloads on disk,
// as one JSON file (downloads.json) in the storage folder.
package com.branovex.sdk.downloader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DownloadStorage {
    private final File file;
    private Map<String, Download> downloads;

    public DownloadStorage(File folder) {
        this.file = new File(folder, "downloads.json");
    }

    public synchronized void save(Download download) throws IOException {
        load().put(download.getId(), download);
    }

    public synchronized void remove(String id) throws IOException {
        load().remove(id);
    }

    public synchronized Download getDownload(String id) throws IOException {
        return load().get(id);
    }

    public synchronized List<Download> getDownloads() throws IOException {
        return new ArrayList<Download>(load().values());
    }

    /** Writes the kept downloads to disk; nothing is written before they were first read or saved. */
    public synchronized void flush() throws IOException {
        if (downloads == null) {
            return;
        }
        JSONArray array = new JSONArray();
        try {
            for (Download download : downloads.values()) {
                array.put(new JSONObject()
                        .put("id", download.getId())
                        .put("local_base_folder", download.getLocalBaseFolder())
                        .put("state", download.getState()));
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
        File tmp = new File(file.getPath() + ".tmp");
        OutputStream out = new FileOutputStream(tmp);
        try {
            out.write(array.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
        if (!tmp.renameTo(file)) {
            throw new IOException("Unable to write " + file);
        }
    }

    private Map<String, Download> load() throws IOException {
        if (downloads == null) {
            Map<String, Download> loaded = new LinkedHashMap<String, Download>();
            if (file.exists()) {
                byte[] data = Files.readAllBytes(file.toPath());
                try {
                    JSONArray array = new JSONArray(new String(data, StandardCharsets.UTF_8));
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        Download download = new Download(item.getString("id"),
                                item.optString("local_base_folder", null), item.getInt("state"));
                        loaded.put(download.getId(), download);
                    }
                } catch (JSONException e) {
                    throw new IOException("Unable to read " + file, e);
                }
            }
            downloads = loaded;
        }
        return downloads;
    }
}
