/*
 * Keeps one session id in a static field and persists it with Java serialization to a file named
 * mrecognizer_sessionid in CacheDirHolder's directory. Every method is synchronized on the class.
 * Saving and loading do nothing while the cache directory is null, so the id is not even kept in
 * memory then. getSessionId returns only the in-memory value, so loadSessionId must run first to
 * pick up a value saved earlier.
 */
package com.alibaba.idst.nls.internal.common;

import com.alibaba.idst.nls.internal.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * session id持久化缓存工具类
 */

public class SessionIdStore {

    private static String sessionId = null;

    /**
     * 保存session id
     */
    public static synchronized void saveSessionId(String sessionId) {
        String cacheDir = CacheDirHolder.cacheDir;
        if(cacheDir != null) {
            // The in-memory id is set only when a cache directory exists.
            SessionIdStore.sessionId = sessionId;
            String filePath = cacheDir + "mrecognizer_sessionid";
            File sessionFile = new File(filePath);
            if(!sessionFile.exists()) {
                try {
                    // A creation failure is only logged; the FileOutputStream below will still try
                    // to create the file.
                    sessionFile.createNewFile();
                } catch (IOException e) {
                    Logger.error("File creation error", e);
                }
            }
            FileOutputStream fileOut = null;
            ObjectOutputStream out = null;
            try {
                fileOut = new FileOutputStream(sessionFile);
                out = new ObjectOutputStream(fileOut);
                // Stored as a serialized String object, so loadSessionId must read it back with
                // ObjectInputStream.
                out.writeObject(SessionIdStore.sessionId);
                out.close();
            } catch (Exception e) {
                Logger.error("File write error", e);
            } finally {
                try {
                    if(fileOut != null) {
                        fileOut.close();
                    }
                    if(out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    Logger.error("Failed to close file", e);
                }
            }
        }
    }

    /**
     * 获取当前缓存的session id
     */
    public static synchronized String getSessionId() {
        return sessionId;
    }

    /**
     * 将持久化的session id载入缓存
     */
    public static synchronized void loadSessionId(){
        String cacheDir = CacheDirHolder.cacheDir;
        if(cacheDir != null) {
            String filePath = cacheDir + "mrecognizer_sessionid";
            File sessionFile = new File(filePath);
            if(sessionFile.exists()) {
                FileInputStream fileIn = null;
                ObjectInputStream in = null;
                try {
                    fileIn = new FileInputStream(sessionFile);
                    in = new ObjectInputStream(fileIn);
                    // If the file cannot be read or does not hold a String, the error is logged
                    // and the previous in-memory id is kept.
                    SessionIdStore.sessionId = (String)in.readObject();
                } catch (Exception e) {
                    Logger.error("File read error", e);
                } finally {
                    try {
                        if(fileIn != null) {
                            fileIn.close();
                        }
                        if(in != null) {
                            in.close();
                        }
                    } catch (IOException e) {
                        Logger.error("Failed to close file", e);
                    }

                }
            }
        }
    }
}
