/*
 * Reads an Android asset byte by byte into UTF-8 text, such as shader source, and normalizes its
 * line endings.
 */
package com.android.alpha_player.utils;

import android.content.res.Resources;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ShaderUtil {

  public static String readAsset(Resources resource, String asset) {
    String fsCode = null;
    try {
      InputStream is = resource.getAssets().open(asset);
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      while (true) {
        int ch = is.read();
        if (ch == -1) {
          break;
        }
        baos.write(ch);
      }
      byte[] buff = baos.toByteArray();
      baos.close();
      is.close();
      fsCode = new String(buff, "UTF-8");
      // Turns each CRLF pair into LF, so text saved with Windows line endings reads the same.
      fsCode = fsCode.replaceAll("\\r\\n", "\n");
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Stays null if opening, reading or decoding throws, since the exception is only printed.
    return fsCode;
  }
}
