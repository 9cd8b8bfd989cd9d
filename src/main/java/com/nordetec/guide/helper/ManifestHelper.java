/*
 * Reads typed values from the meta-data entries declared for this app in its manifest. Every typed
 * getter loads the whole bundle through getMetaData, then checkMetaData insists that the key
 * exists before the Bundle read. A missing key therefore throws instead of returning a default, so
 * contains is the way to test first.
 */
package com.nordetec.guide.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * desc   :Manifest清单全局配置帮助类
 */

public final class ManifestHelper {

    /**
     * Looks the metadata up again on every call; an unknown package or an app without metadata
     * both yield an empty Bundle, so callers never receive null.
     */
    private static Bundle getMetaData(Context context){
        Bundle metaData ;
        try{
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(),PackageManager.GET_META_DATA);
            metaData = info.metaData;
            return metaData != null ? metaData : new Bundle();
        }catch (PackageManager.NameNotFoundException e){
            return new Bundle();
        }
    }

    public static Bundle checkMetaData(Context context,String key){
        Bundle metaData = getMetaData(context);
        // The key must be present even when its stored value is null; an absent key throws
        // IllegalArgumentException.
        if(metaData.containsKey(key)){
            return metaData;
        }else{
            throw new IllegalArgumentException("are you ok?");
        }
    }

    public static boolean contains(Context context,String key){
        return getMetaData(context).containsKey(key);
    }

    public static Object get(Context context,String key){
        // Returns the stored object as is, for example a boxed Integer for an integer entry.
        return checkMetaData(context,key).get(key);
    }

    public static String getString(Context context,String key){
        return checkMetaData(context,key).getString(key);
    }

    public static boolean getBoolean(Context context,String key){
        // Bundle's typed getters return their default (false, 0) when the stored value has another
        // type; only a missing key throws here.
        return checkMetaData(context,key).getBoolean(key);
    }

    public static int getInt(Context context,String key){
        return checkMetaData(context,key).getInt(key);
    }

    public static long getLong(Context context,String key){
        return checkMetaData(context,key).getLong(key);
    }

    public static float getFloat(Context context,String key){
        return checkMetaData(context,key).getFloat(key);
    }

    public static double getDouble(Context context,String key){
        return checkMetaData(context,key).getDouble(key);
    }

}
