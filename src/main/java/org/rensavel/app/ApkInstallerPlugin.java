/*
 * Hands an APK at a JavaScript-supplied path to Android's installer through a FileProvider content
 * URI.
 */
package org.rensavel.app;

import android.content.Intent;

import androidx.core.content.FileProvider;

import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

import java.io.File;

@CapacitorPlugin(name = "ApkInstaller")
public class ApkInstallerPlugin extends Plugin {
  @PluginMethod
  public void install(PluginCall call) {
    String path = call.getString("path");
    if (path == null) {
      call.reject("path is required");
      return;
    }
    Intent intent = new Intent(Intent.ACTION_VIEW);
    // The authority is the package name plus ".fileprovider", which must match a declared provider
    // whose paths include this file.
    intent.setDataAndType(
        FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", new File(path)),
        "application/vnd.android.package-archive");
    // Lets the receiving installer read the content URI.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    getActivity().startActivity(intent);
    // Resolves once the intent starts, not when installation finishes.
    call.resolve();
  }
}
