/*
 * Builds HTTPS requests to a JSON web service and returns the response body as a string, or
 * decodes it as a bitmap for snapshots. Each request method checks connectivity first, then calls
 * combineQueryString, which adds a fixed magicKey, the locale language and any saved credentials
 * from the "EVO_Pref" preferences. The encoded string goes in the URL, or in the body for POST.
 * getResponseString reads either the success stream or the error stream. Most methods then pass
 * the result to checkAuthenticationStatus, which clears the saved account and shows a dialog
 * leading to MainActivity when the server rejects the login.
 */
package com.belnora.evo.services;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.belnora.evo.R;
import com.belnora.evo.main.MainActivity;
import com.belnora.evo.utils.CommonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class WebService {

	private static final String TAG = "WebService";
	/**
	 * Both timeouts are in milliseconds (50000 ms is 50 seconds) and are applied to every
	 * connection this class opens.
	 */
	private static final int TIMEOUT_CONNECT = 50000;
	private static final int TIMEOUT_READ = 50000;
	
	/**
	 * The private constructor means the class is used only through its static methods.
	 */
	private WebService(){
		
	}
	
	/**
	 * Check if authentication is successful.
	 * @param response
	 */
	public static void checkAuthenticationStatus(Context ctx, String response) {
		try {
			// A null response, which is what an IOException in a request method leaves behind, is
			// skipped without any dialog.
			if (response != null) {
				JSONObject jsonObject = new JSONObject(response);
				JSONObject responseJson = jsonObject.getJSONObject("response");
				// Only a non-SUCCESS status is examined; getString throws JSONException for a
				// missing key or non-JSON text, and the catch below swallows it.
				if (!responseJson.getString("status").equalsIgnoreCase("SUCCESS")) {
					// The two description checks run first, so a response with no "description"
					// throws before code 101 is ever compared.
					if (responseJson.getString("description").contains(
							"Authentication failed")
							|| responseJson.getString("description").contains(
									"User not found")
							|| responseJson.getInt("code") == 101
							) {
						// show confirm Dialog and change to the main screen
						Intent intent = new Intent(ctx, MainActivity.class);
						// The saved account is cleared before the dialog, so later
						// combineQueryString calls no longer add userName and password.
						CommonUtils.clearSavedAccountInfo(ctx);
						CommonUtils.showConfirmDialogWithActivity(ctx,
								R.string.error_title,
								responseJson.getString("description"), intent);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Combine the QueryString using the custom parameters
	 * @param parameters Custom parameter HashMap
	 * @return Final getQueryString
	 */
	private static String combineQueryString(Context ctx, Map<String, String> parameters){
		StringBuffer reqParam = new StringBuffer();

        // A null map is replaced; otherwise the entries below are put into the caller's own map
        // and stay there after the call returns.
        if (parameters == null) {
            parameters = new HashMap<String, String>();
        }

        // These puts overwrite any caller entries with the same keys.
        parameters.put("magicKey", "YOUR_MAGIC_KEY");
        parameters.put("lang", CommonUtils.getLocaleLanguage(ctx));
        
        SharedPreferences pref = ctx.getSharedPreferences("EVO_Pref", Context.MODE_PRIVATE);
        // This early return happens after the map was already modified, and callers then request
        // wsUrl followed by a bare "?".
        if (null == pref)
        	return "";
        
        String unameSave = pref.getString("unameSave", "");
        String passwordSave = pref.getString("passwordSave", "");
        // Credentials are added only when both saved strings are non-empty.
        if(!unameSave.equalsIgnoreCase("") && !passwordSave.equalsIgnoreCase("")){
        	parameters.put("userName", unameSave);
        	parameters.put("password", passwordSave);
        }

        // Encoding data
        try {
				// Pairs come out in HashMap iteration order, not insertion order. For example,
				// {id=5} may become "lang=en&id=5&magicKey=..." with userName and password placed
				// anywhere.
				Iterator<String> iterator = parameters.keySet().iterator();
				while (iterator.hasNext()) 
				{
				    if (reqParam.length() != 0) {
				    	reqParam.append("&");	
				    }		    
				    String key = iterator.next();
		            String value = parameters.get(key);
		            reqParam.append(URLEncoder.encode(key, "UTF-8"));
	            	reqParam.append("=");
	            	// Form encoding turns "a b&c" into "a+b%26c". A null value throws
	            	// NullPointerException here, which the catch swallows, so the string ends in
	            	// "key=" and the remaining keys are dropped.
	            	reqParam.append(URLEncoder.encode(value, "UTF-8"));
				}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
        
        return reqParam.toString();
	}
	
	/**
	 * Combine the QueryString without adding the user info
	 * @param parameters Custom parameter HashMap
	 * @return Final getQueryString
	 */
	private static String combineQueryStringWithoutUserInfo(Map<String, String> parameters){
		StringBuffer reqParam = new StringBuffer();

        // A null or empty map yields "" with no magicKey, and user credentials are never added.
        if (parameters != null && parameters.size() > 0) {
            parameters.put("magicKey", "YOUR_MAGIC_KEY");
             
            // Encoding data
            try {	         
    			Iterator<String> iterator = parameters.keySet().iterator();
    			while (iterator.hasNext()) 
    			{
    			    if (reqParam.length() != 0) {
    			    	reqParam.append("&");	
    			    }		    
    			    String key = iterator.next();
    	            String value = parameters.get(key);
    	            reqParam.append(URLEncoder.encode(key, "UTF-8"));
                	reqParam.append("=");
                	reqParam.append(URLEncoder.encode(value, "UTF-8"));
    			}
    			
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
        }

        
        return reqParam.toString();
	}
	
	/**
	 * Send request through delete method
	 * @param wsUrl Delete url
	 * @param parameters parameters
	 * @return Http response string
	 */
	public static String doDeleteForResultString(Context ctx, String wsUrl, Map<String, String> parameters) {
		String response = null;
		
		// Instead of null, the method returns the literal "noInternetConnection", so callers must
		// compare against that string.
		if (!CommonUtils.isConnectedToInternet(ctx)) {
			response = "noInternetConnection";
			return response;
		}

		String getParams = combineQueryString(ctx, parameters);

		HttpsURLConnection connection = null;

		try {
			// The parameters travel in the URL even for DELETE; no body is written.
			URL url = new URL(wsUrl + "?" + getParams);
			connection = (HttpsURLConnection) url.openConnection();
			connection.setConnectTimeout(TIMEOUT_CONNECT);
			connection.setReadTimeout(TIMEOUT_READ);
			connection.setRequestMethod("DELETE");
			connection.setRequestProperty("Content-Type","application/x-www-form-urlencoded; charset=UTF-8");
			connection.setRequestProperty("Accept", "application/json");
			
			connection.connect();
			if(connection.getResponseCode()==HttpsURLConnection.HTTP_OK) {
				response = getResponseString(connection.getInputStream());
			} else {
				// The body of a non-200 reply comes from the error stream. When that stream is
				// null, getResponseString catches the failure and returns "".
				response = getResponseString(connection.getErrorStream());
			}
																		
		} catch (SocketTimeoutException e){
			// A timeout returns null and skips the authentication check. Other IOExceptions fall
			// through with response still null.
			Log.e("doDeleteForResultString", "timeout!!!!!!!!!!!!!!!");
			return null;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if(connection != null) {
				connection.disconnect();
			}
		}
		
		Log.e("doDeleteForResultString", wsUrl + " " + response);
		// The auth check runs on every completed result, including error bodies.
		checkAuthenticationStatus(ctx, response);
		return response;
	}
	
	/**
	 * Send request through get method
	 * @param wsUrl Get url
	 * @param parameters parameters
	 * @return Http response string
	 */
	public static String doGetForResultString(Context ctx, String wsUrl, Map<String, String> parameters) {
		String response = null;
		
		if (!CommonUtils.isConnectedToInternet(ctx)) {
			// Unlike the other request methods, an offline GET shows an error dialog and returns
			// null rather than the sentinel string.
			CommonUtils.showErrorDialog(ctx, R.string.error_title,
					ctx.getString(R.string.error_internet_na));
			return null;
		}

		String getParams = combineQueryString(ctx, parameters);

		HttpsURLConnection connection = null;

		try {
			URL url = new URL(wsUrl + "?" + getParams);
			connection = (HttpsURLConnection) url.openConnection();
			connection.setConnectTimeout(TIMEOUT_CONNECT);
			connection.setReadTimeout(TIMEOUT_READ);
			connection.setRequestProperty("Content-Type","application/x-www-form-urlencoded; charset=UTF-8");
			connection.setRequestProperty("Accept", "application/json");
			
			connection.connect();
			if(connection.getResponseCode()==HttpsURLConnection.HTTP_OK) {
				response = getResponseString(connection.getInputStream());
			} else {
				response = getResponseString(connection.getErrorStream());
			}
																		
		} catch (SocketTimeoutException e){
			Log.e("doGetForResultString", "timeout!!!!!!!!!!!!!!!");
			return null;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if(connection != null) {
				connection.disconnect();
			}
		}
		
		Log.e("doGetForResultString", wsUrl + " " + response);
		checkAuthenticationStatus(ctx, response);
		return response;
	}
	
	/**
	 * Send request through get method without checking the authentication status
	 */
	public static String doGetForResultStringWithoutCheck(Context ctx, String wsUrl, Map<String, String> parameters) {
		String response = null;
		
		// This method returns the same offline sentinel as the DELETE, POST and PUT methods.
		if (!CommonUtils.isConnectedToInternet(ctx)) {
			response = "noInternetConnection";
			return response;
		}

		String getParams = combineQueryString(ctx, parameters);

		HttpsURLConnection connection = null;

		try {
			URL url = new URL(wsUrl + "?" + getParams);
			connection = (HttpsURLConnection) url.openConnection();
			connection.setConnectTimeout(TIMEOUT_CONNECT);
			connection.setReadTimeout(TIMEOUT_READ);
			connection.setRequestProperty("Content-Type","application/x-www-form-urlencoded; charset=UTF-8");
			connection.setRequestProperty("Accept", "application/json");
			
			connection.connect();
			if(connection.getResponseCode()==HttpsURLConnection.HTTP_OK) {
				response = getResponseString(connection.getInputStream());
			} else {
				response = getResponseString(connection.getErrorStream());
			}
																		
		} catch (SocketTimeoutException e){
			Log.e("doGetForResultString", "timeout!!!!!!!!!!!!!!!");
			return null;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if(connection != null) {
				connection.disconnect();
			}
		}
		
		Log.e("doGetForResultString", wsUrl + " " + response);
		// No checkAuthenticationStatus call, so a rejected login here clears nothing and shows no
		// dialog.
		return response;
	}
	
	/**
	 * Send request through post method
	 * @param wsUrl Post url
	 * @param parameters parameters
	 * @return Http response string
	 */
	public static String doPostForResultString(Context ctx, String wsUrl, Map<String, String> parameters) {
		String response = null;
		
		if (!CommonUtils.isConnectedToInternet(ctx)) {
			response = "noInternetConnection";
			return response;
		}

		String getParams = null;
		
		HttpsURLConnection connection = null;

		try {
			URL url = new URL(wsUrl);
			connection = (HttpsURLConnection) url.openConnection();
			connection.setConnectTimeout(TIMEOUT_CONNECT);
			connection.setReadTimeout(TIMEOUT_READ);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type","application/x-www-form-urlencoded; charset=UTF-8");
			connection.setRequestProperty("Accept", "application/json");
			connection.setUseCaches(false);
			connection.setDoOutput(true);
			connection.setDoInput(true);

			// For POST, the encoded parameters form the request body and the URL carries no query
			// string.
			getParams = combineQueryString(ctx, parameters);
			// getOutputStream opens the connection, so every request property must be set before
			// this line.
			OutputStreamWriter wr = new OutputStreamWriter(connection.getOutputStream());
			wr.write(getParams);
				
			wr.flush();
			// The writer is flushed and closed before getResponseCode, which completes the request
			// and waits for the reply.
			wr.close();
			// Handling response
			if(connection.getResponseCode()==HttpsURLConnection.HTTP_OK) {
				response = getResponseString(connection.getInputStream());
			} else {
				response = getResponseString(connection.getErrorStream());
			}
																		
		} catch (SocketTimeoutException e){
			Log.e("doPostForResultString", "timeout!!!!!!!!!!!!!!!");
			return null;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if(connection != null) {
				connection.disconnect();
			}
		}
		
		Log.e("doPostForResultString", wsUrl + " " + response);
		checkAuthenticationStatus(ctx, response);
		return response;
	}
	
	/**
	 * Send request through put method
	 * @param wsUrl Put url
	 * @param parameters parameters
	 * @return Http response string
	 */
	public static String doPutForResultString(Context ctx, String wsUrl, Map<String, String> parameters) {
		String response = null;
		
		if (!CommonUtils.isConnectedToInternet(ctx)) {
			response = "noInternetConnection";
			return response;
		}

		String getParams = combineQueryString(ctx, parameters);

		HttpsURLConnection connection = null;

		try {
			// There is no explicit connect(); getResponseCode below opens the connection and sends
			// the request with the parameters in the URL.
			URL url = new URL(wsUrl + "?" + getParams);
			connection = (HttpsURLConnection) url.openConnection();
			connection.setConnectTimeout(TIMEOUT_CONNECT);
			connection.setReadTimeout(TIMEOUT_READ);
			connection.setRequestMethod("PUT");
			connection.setRequestProperty("Content-Type","application/x-www-form-urlencoded; charset=UTF-8");
			connection.setRequestProperty("Accept", "application/json");
			connection.setDoOutput(true);
			connection.setDoInput(true);
			// Handling response
			if(connection.getResponseCode()==HttpsURLConnection.HTTP_OK) {
				response = getResponseString(connection.getInputStream());
			} else {
				response = getResponseString(connection.getErrorStream());
			}
																		
		} catch (SocketTimeoutException e){
			Log.e("doPutForResultString", "timeout!!!!!!!!!!!!!!!");
			return null;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if(connection != null) {
				connection.disconnect();
			}
		}
		
		Log.e("doPutForResultString", wsUrl + " " + response);
		checkAuthenticationStatus(ctx, response);
		return response;
	}
	
	/**
	 * Reads the whole given stream into a String
	 * @param in
	 * @return Http response string
	 */
	private static String getResponseString(InputStream in) 
	{			
		// readLine strips line terminators, so the body "a\nb" comes back as "ab".
		StringBuffer response = new StringBuffer();			
		try 
		{							    		
	    	// A null stream makes the reader constructor throw; the generic catch logs it and ""
	    	// is returned. A failure partway through returns whatever lines were read so far.
	    	BufferedReader reader = new BufferedReader(new InputStreamReader(in));
	    	String line = null;
	    	while((line = reader.readLine()) != null)
	    	{
	    		response.append(line);
	    	}
	    	reader.close();
		} catch (SocketException e) 
		{
			Log.e(TAG, e.getMessage());
			e.printStackTrace();
		} catch(Exception e)
		{
			Log.e(TAG, e.toString());
			e.printStackTrace();
		}
		return response.toString();
	}
	
	/**
	 * Loads snapshot image by url (uses android.graphics.Bitmap)
	 * 
	 * @param ctx
	 *            Caller context
	 * @param wsUrl
	 *            Snapshot URL
	 * @param parameters
	 *            parameters
	 * @return Bitmap, the loaded bitmap
	 */
	public static Bitmap loadSnapshot(Context ctx, String wsUrl, Map<String, String> parameters) {
		// Returns null when offline, on a non-200 reply, or on any exception. No dialog is shown
		// and no auth check is done.
		Bitmap retval = null;
		
		if (!CommonUtils.isConnectedToInternet(ctx)) {
			return retval;
		}

		String getParams = combineQueryString(ctx, parameters);

		HttpsURLConnection connection = null;

		try {
			URL url = new URL(wsUrl + "?" + getParams);
			connection = (HttpsURLConnection) url.openConnection();
			connection.setConnectTimeout(TIMEOUT_CONNECT);
			connection.setReadTimeout(TIMEOUT_READ);
			// JSON is accepted in the header, but the body is only decoded as an image;
			// decodeStream returns null for data it cannot decode.
			connection.setRequestProperty("Accept", "image/jpeg, application/json");
			
			connection.connect();
			if(connection.getResponseCode()==HttpsURLConnection.HTTP_OK) {
				InputStream in = connection.getInputStream();
	
				BitmapFactory.Options options = new BitmapFactory.Options();
				// A sample size of 2 halves each dimension, so a 640x480 image decodes to 320x240,
				// a quarter of the pixels.
				options.inSampleSize = 2;
				retval = BitmapFactory.decodeStream(in, null, options);
			} 
																		
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("loadSnapshot", wsUrl);
		} finally {
			if(connection != null) {
				connection.disconnect();
			}
		}
		return retval;
	}
}
