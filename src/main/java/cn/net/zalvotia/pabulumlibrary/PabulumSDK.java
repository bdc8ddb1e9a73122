/*
 * Keeps one shared instance that records whether setup passed and which device ids are allowed.
 * The public init(Context) passes empty key and secret, so it always succeeds with an empty id
 * set. With that empty set, checkDid accepts every id. BleProfileService reads isCheck before it
 * connects, so init must run first.
 */
package cn.net.zalvotia.pabulumlibrary;

import zalvotia.net.cn.aicareutils.ZalvotiaUtils;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArraySet;

import java.util.Set;

public class PabulumSDK {
    private static PabulumSDK mPabulumSDK;
    private static boolean check;

    public final static boolean sAuth = false;
    static {
        try {
            System.loadLibrary("zalvotia-lib");
        }catch (UnsatisfiedLinkError e){
        }
    }

    private PabulumSDK(){

    }

    public synchronized static PabulumSDK getInstance(){
        if (mPabulumSDK == null){
            mPabulumSDK = new PabulumSDK();
        }
        return mPabulumSDK;
    }

    private Set<Integer> mSet = null;

    /**
     * 初始化
     * @param context
     */
    public void init(Context context) {
        init(context,"","");
    }

    /**
     * Empty key or secret skips the checkAppKey call, sets check to true and leaves an empty set.
     * A refused key nulls the set and then throws.
     */
    private void init(Context context, String key, String secret) {
        String packageName = context.getPackageName();
        if(TextUtils.isEmpty(key) || TextUtils.isEmpty(secret)){
            check = true;
            mSet = new ArraySet<>();
            return;
        }
        check = ZalvotiaUtils.checkAppKey(packageName,secret,key);
        if(check){
            if(mSet == null){
                mSet = ZalvotiaUtils.getDid(secret);
            }else{
                mSet.clear();
                mSet.addAll(ZalvotiaUtils.getDid(secret));
            }
        }else{
            mSet = null;
        }
        if(!check){
            throw new SecurityException("请确认key,secret,以及包名是否正确.(Please confirm that the key, secret, and package name are correct.)");
        }
    }

    public boolean isCheck(){
        return check;
    }

    /**
     * 判断是否支持设备
     * @param did 设备did
     * @return 是否支持此设备
     */
    public boolean checkDid(int did){
        // A null set (failed or missing init) gives false, and an empty set gives true for any id.
        // Otherwise membership decides: with the set {5}, did 5 gives true and did 7 gives false.
        return mSet != null && (mSet.isEmpty() || mSet.contains(did));
    }
}
