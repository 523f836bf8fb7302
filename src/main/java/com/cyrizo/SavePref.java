/*
 * Persists a user's profile, login and in-app purchase fields as strings in the app's default
 * SharedPreferences, one key per field. Each setter opens the preferences through con, writes one
 * key and commits, and each getter reads the same key back. A getter returns an empty string when
 * its key was never set. con must be set by calling SavePref(Context) on the instance before any
 * getter or setter, since each one passes it to PreferenceManager. The password is the only value
 * changed on the way in: setPwd stores a salted PBKDF2 hash, and getPwd returns that encoded hash
 * rather than the password.
 */
package com.cyrizo;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class SavePref {
	
	/**
	 * Log tag for every message below; most getters log the value they read, while most setters
	 * log only that a key was saved.
	 */
	private static final String TAG = "SavePref";
	/**
	 * Context whose default preferences every accessor opens; it stays null until
	 * SavePref(Context) has run.
	 */
	Context con;
	String save_id;
	/**
	 * Because this has a return type it is a method, so new SavePref() does not run it; callers
	 * invoke it on the instance to set con before using any getter or setter.
	 */
	public void SavePref(Context context) {
		con = context;
	}
	
	public void setId(String id){
		// Preferences are looked up again on each call rather than cached, so the class keeps no
		// state besides con.
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("id", id);
		// commit() writes synchronously before returning, so a getter called right after sees the
		// new value.
		editor.commit();
		Log.d(TAG, "id saved");
	}
	
	public String getId(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		// A missing key yields "", so callers cannot tell an id that was never set from one saved
		// as empty.
		String id = pref.getString("id", "");
		Log.d(TAG, "id received " + id);
		return id;
	}
	
	
	public void setFName(String uname){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("fName", uname);
		editor.commit();
		Log.d(TAG, "fName saved");
	}
	
	public String getFName(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		String uname = pref.getString("fName", "");
		Log.d(TAG, "fName received " + uname);
		return uname;
	}
	
	
	public void setLName(String uname){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		SharedPreferences.Editor editor = pref.edit();
		// First and last names go to the separate keys "fName" and "lName", even though both
		// setters name their parameter uname.
		editor.putString("lName", uname);
		editor.commit();
		Log.d(TAG, "lName saved");
	}
	
	public String getLName(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		String uname = pref.getString("lName", "");
		Log.d(TAG, "lName received " + uname);
		return uname;
	}
	
	public void setPwd(String pwd){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		SharedPreferences.Editor editor = pref.edit();
		// The password itself is never stored: only a random salt and its PBKDF2 hash, in Base64
		// as "salt:hash".
		byte[] salt = new byte[16];
		// A fresh 16-byte salt on each call means saving the same password twice produces two
		// different stored strings.
		new SecureRandom().nextBytes(salt);
		try {
			// 10000 iterations of HMAC-SHA1 derive a 256-bit key, whose encoded form is the
			// 32-byte hash.
			byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
					.generateSecret(new PBEKeySpec(pwd.toCharArray(), salt, 10000, 256)).getEncoded();
			// NO_WRAP keeps each part on one line: 16 salt bytes encode to 24 characters and 32
			// hash bytes to 44, so the stored value is 69 characters with the colon at index 24.
			editor.putString("pwd", Base64.encodeToString(salt, Base64.NO_WRAP) + ":"
					+ Base64.encodeToString(hash, Base64.NO_WRAP));
		} catch (GeneralSecurityException e) {
			// If the algorithm is unavailable nothing is put, so the commit below leaves any
			// earlier "pwd" value as it was.
			e.printStackTrace();
		}
		editor.commit();
		Log.d(TAG, "password saved");
	}
	
	public String getPwd(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		// Returns the stored "salt:hash" string, or "" if none was saved; checking a password
		// means splitting on the colon, decoding the salt and rehashing with the same algorithm,
		// 10000 iterations and 256 bits.
		String pwd = pref.getString("pwd", "");
		Log.d(TAG, "password received");
		return pwd;
	}
	
	
	public void setCountry(String profilecountry){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("profileCountry", profilecountry);
		editor.commit();
		Log.d(TAG, "profileCountry saved");
	}
	
	public String getCountry(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		// Country and email are kept under "profileCountry" and "profileEmail", so other code
		// reading these preferences directly must use those exact key strings.
		String profilecountry = pref.getString("profileCountry", "");
		Log.d(TAG, "profileCountry received " + profilecountry);
		return profilecountry;
	}
	
	
	public void setEmail(String profileemail){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("profileEmail", profileemail);
		editor.commit();
		Log.d(TAG, "profileEmail saved");
	}
	
	public String getEmail(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		String profileemail = pref.getString("profileEmail", "");
		Log.d(TAG, "profileEmail received " + profileemail);
		return profileemail;
	}
	
	public void setImage(String image){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("image", image);
		editor.commit();
		Log.d(TAG, "image saved");
	}	
	
	public String getImage(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		String image = pref.getString("image", "");
		Log.d(TAG, "image received " + image);
		return image;
	}
	
	public void setType(String type){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("type", type);
		editor.commit();
		Log.d(TAG, "type saved");
	}	
	
	public String getType(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		String type = pref.getString("type", "");
		Log.d(TAG, "type received " + type);
		return type;
	}
	
	public void setStatus(String status){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("status", status);
		editor.commit();
		Log.d(TAG, "status saved");
	}	
	
	public String getStatus(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		String status = pref.getString("status", "");
		Log.d(TAG, "status received " + status);
		return status;
	}
	
	public void setOtp(String otp){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("otp", otp);
		editor.commit();
		Log.d(TAG, "otp saved");
	}
	
	public String getOtp(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		String otp = pref.getString("otp", "");
		// Like getPwd, this logs only that the value was read and not the value itself.
		Log.d(TAG, "otp received");
		return otp;
	}

	public void setGoal(String goal){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("goal", goal);
		editor.commit();
		Log.d(TAG, "goal saved");
	}
	
	public String getGoal(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		String goal = pref.getString("goal", "");
		Log.d(TAG, "goal received " + goal);
		return goal;
	}
	
	public void setSpecialty(String specialty){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		SharedPreferences.Editor editor = pref.edit();
		// Stored under the key "spl", which getSpecialty reads back.
		editor.putString("spl", specialty);
		editor.commit();
		Log.d(TAG, "spl saved");
	}
	
	public String getSpecialty(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		String specialty = pref.getString("spl", "");
		Log.d(TAG, "spl received " + specialty);
		return specialty;
	}
	
	
	public void setUId(String in){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("uid", in);
		editor.commit();
		Log.d(TAG, "uid received " + in);
	}
	
	/**
	 * Reads "uid", a key separate from the "id" used by getId, so the two identifiers are stored
	 * and changed independently.
	 */
	public String getUId(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		String in = pref.getString("uid", "");
		Log.d(TAG, "uid received " + in);
		return in ;
	}
	
	
	//InApp Purchase
	
	public void setInAppOrderId(String in){
		// The four in-app purchase fields use separate keys and are committed one at a time, so a
		// read between these calls can see a mix of old and new purchase values.
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("inappoid", in);
		editor.commit();
		Log.d(TAG, "inappoid received " + in);
	}
	
	public String getInAppOrderId(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		String in = pref.getString("inappoid", "");
		Log.d(TAG, "inappoid received " + in);
		return in ;
	}
	
	public void setInAppProductId(String in){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("inapppid", in);
		editor.commit();
		Log.d(TAG, "inapppid received " + in);
	}
	
	public String getInAppProductId(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		String in = pref.getString("inapppid", "");
		Log.d(TAG, "inapppid received " + in);
		return in ;
	}
	
	public void setInAppDeveloperPayload(String in){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("inapppdpayid", in);
		editor.commit();
		Log.d(TAG, "inapppdpayid received " + in);
	}
	
	public String getInAppDeveloperPayload(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		String in = pref.getString("inapppdpayid", "");
		Log.d(TAG, "inapppdpayid received " + in);
		return in ;
	}
	
	public void setInAppPurchaseToken(String in){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("inapppurid", in);
		editor.commit();
		Log.d(TAG, "inapppurid received " + in);
	}
	
	public String getInAppPurchaseToken(){
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(con);
		String in = pref.getString("inapppurid", "");
		Log.d(TAG, "inapppurid received " + in);
		return in ;
	}
	
}
