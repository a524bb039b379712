package com.talmetra.talmetra;

import android.content.ContentResolver;
import android.net.Uri;

public class ResourceUriUtil {
    public static Uri resourceToUri(Integer resId) {
        // Each Resources lookup throws if the ID is unknown.
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + MyApplication.getAppContext().getResources().getResourcePackageName(resId) + '/' + MyApplication.getAppContext().getResources().getResourceTypeName(resId) + '/' + MyApplication.getAppContext().getResources().getResourceEntryName(resId));
    }
}
