/*
 * Collects static helpers used across the app: soft keyboard and full-screen window control, SDK
 * level checks, launch and splash flags kept in shared preferences, bitmap decoding, saving and
 * size reduction, dotted version comparison, and string formatting for content summaries. Most
 * methods stand alone. The summary helpers all funnel into stringConcatWithSplitter, which skips
 * empty parts and joins the rest with a separator. The x86 check keeps its answer in the static
 * x86Cache field so the ABI list is not rescanned once set. The preference flags share one
 * preference name, and isFirstLaunch reports true until setFirstLaunched has been called.
 */
package app.util;

import runnable.ViewRunnable;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import app.network3.Logger2;
import app.ui.common.TimeUtils;
import com.lorsatra.remote.legacy.Content;
import com.lorsatra.wplay.core.dto.content.ContentTypeResponse;
import com.lorsatra.wplay.core.dto.item.SimpleItem;
import pool.GeneralHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class AppUtils {
	/**
	 * Null until isX86Device first runs, then holds its answer for later calls.
	 */
	public static Boolean x86Cache;
	/**
	 * Separator placed between the pieces of a content summary.
	 */
	public static final String SPLIT = " | ";

	/**
	 * Returns without effect when the view or its context is null; otherwise hides the keyboard
	 * attached to the view's window token.
	 */
	@Deprecated
	public static void closeKeyboard(View view) {
		if (view == null || view.getContext() == null) return;
		InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	/**
	 * handler를 이용해 대기 시킨 뒤 키보드를 엽니다.
	 * */
	@Deprecated
	public static void openKeyboard(View view) {
		// Uses a 500 ms delay before the keyboard request runs.
		openKeyboard(view, 500);
	}

	/**
	 * Activity에서 키보드 닫기
	 * @param activity	activity
	 */
	@Deprecated
	public static void closeKeyboard(Activity activity) {
		// Only sets the window's soft input mode to always hidden, so it changes the keyboard
		// state the window asks for rather than calling the input method manager.
		if (activity != null)
			activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	/**
	 * handler를 이용해 대기 시킨 뒤 키보드를 엽니다.
	 * */
	@Deprecated
	public static void openKeyboard(View view, int time) {
		// Focus is requested right away, while the ViewRunnable runs after time milliseconds on a
		// Handler bound to the calling thread's Looper, so this must be called from a thread that
		// has one, such as the main thread.
		view.requestFocus();
		new Handler().postDelayed(new ViewRunnable(view, 2), time);
	}

	/**
	 * 전체화면 설정
	 * @param dlg	다이얼로그 넣기
	 */
	public static void setFullScreenDialog(Dialog dlg) {
		if (dlg != null) {
			// Hides the status bar and lets the layout extend under the navigation bar; with
			// sticky immersive mode, swiped bars reappear only briefly.
			dlg.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
		}
	}

	public static boolean isOverO() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
	}

	public static boolean isOverM() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}

	public static boolean isOverPie() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
	}

	/**
	 * Reads the same preference name and key that setFirstLaunched writes, defaulting to false so
	 * a fresh install reports a first launch.
	 */
	public static boolean isFirstLaunch() {
		return !SharedPrefHelper.getBoolean("PrefUtil$AppInfo", "has_launched", false);
	}

	/**
	 * setting is first Launched.
	 * */
	public static void setFirstLaunched() {
		SharedPrefHelper.setBoolean("PrefUtil$AppInfo", "has_launched", true);
	}

	/**
	 * RGB_565 stores each pixel in two bytes with no alpha; BitmapFactory returns null if the file
	 * cannot be decoded.
	 */
	public static Bitmap getBitmapFromFile(String filepath) {
		return BitmapFactory.decodeFile(filepath, new BitmapFactory.Options() {{
			inPreferredConfig = Bitmap.Config.RGB_565;
		}});
	}

	/**
	 * Writes the bitmap as a JPEG at quality 100 to the public Pictures directory under a TAG
	 * subfolder, for example Pictures/TAG/name.jpg, creating the folder if needed.
	 */
	public static String saveBitmapAsFile(Bitmap bitmap, String name, String TAG) {
		String pathName = null;
		String fileName = GeneralHelpers.joinStrings(name, ".jpg");
		String savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + TAG;
		File storageDir = new File(savePath);
		boolean success = true;
		if (!storageDir.exists()) {
			success = storageDir.mkdirs();
		}
		if (success) {
			File imageFile = new File(storageDir, fileName);
			// The path is taken before the write, so it is returned even when compression or
			// writing throws; null comes back only when the folder could not be created.
			pathName = imageFile.getAbsolutePath();
			try {
				try (FileOutputStream fos = new FileOutputStream(imageFile)) {
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return pathName;
	}

	/**
	 * Fixed version string that needToUpdateApplication compares against.
	 */
	public static String getAppVersion() {
		return "1.16.17";
	}

	/**
	 * Compares the dotted numbers of getAppVersion and curVersion left to right and returns true
	 * at the first segment where the app's number is smaller. With "1.16.17" against "1.17.0", 1
	 * equals 1 and then 16 < 17 gives true. Against "1.16", the loop ends after 16 equals 16 and
	 * returns false. A non-numeric segment or null input is logged and also yields false.
	 */
	public static boolean needToUpdateApplication(String curVersion) {
		boolean result = false;
		try {
			String version = getAppVersion();
			Logger2.i("Check Version " + curVersion + " with " + version);
			int dotPosition = 0;
			int dotPositionCur = 0;
			boolean lastNumberReached1;
			boolean lastNumberReached2;
			do {
				Integer first, second;
				if (version.indexOf(".", dotPosition) != -1) {
					first = Integer.valueOf(version.substring(dotPosition, version.indexOf(".", dotPosition)));
					lastNumberReached1 = false;
				} else {
					first = Integer.valueOf(version.substring(dotPosition));
					lastNumberReached1 = true;
				}
				if (curVersion.indexOf(".", dotPositionCur) != -1) {
					second = Integer.valueOf(curVersion.substring(dotPositionCur, curVersion.indexOf(".", dotPositionCur)));
					lastNumberReached2 = false;
				} else {
					second = Integer.valueOf(curVersion.substring(dotPositionCur));
					lastNumberReached2 = true;
				}

				Log.d("Temp", first + " " + second);
				if (first < second) {
					return true;
				} else if (first > second) {
					return false;
				}
				// indexOf gives -1 when no dot remains, making the position 0, but the loop
				// condition ends the loop before that value is used.
				dotPosition = version.indexOf(".", dotPosition) + 1;
				dotPositionCur = curVersion.indexOf(".", dotPositionCur) + 1;
			} while (!(lastNumberReached1 || lastNumberReached2));
		} catch (Exception e) {
			e.printStackTrace();
			Logger2.logException(e);
		}
		return result;
	}

	/**
	 * 기기 화면의 사이즈를 리턴합니다.
	 */
	public static Point getDisplaySize(Context context) {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();

		// getRealMetrics reports the full display, including areas covered by system bars.
		display.getRealMetrics(metrics);
		Point outSize = new Point();

		outSize.x = metrics.widthPixels;
		outSize.y = metrics.heightPixels;

		return outSize;

	}

	/**
	 * Queries a content provider for its first row and maps columns 1 to 4 to the keys below.
	 * Returns null when the cursor is null or empty, when the "_s_guit" value is empty, or when
	 * the query throws.
	 */
	public static Map<String, String> getWatchaUserInfo(Context context) {
		Uri uri = Uri.parse("content://com.lorsatra.watcha/user");
		try {
			Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);

			if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
				// get value
				HashMap<String, String> loginUser = new HashMap<>();

				// Column 0 is read and ignored.
				cursor.getInt(0);        // skip index
				loginUser.put("user_code", cursor.getString(1));
				loginUser.put("user_email", cursor.getString(2));
				loginUser.put("_s_guit", cursor.getString(3));
				loginUser.put("_guinness_session", cursor.getString(4));

				cursor.close();

				if (TextUtils.isEmpty(loginUser.get("_s_guit"))) {
					return null;
				}

				return loginUser;
			} else {
				if (cursor != null) {
					cursor.close();
				}
			}
		} catch (Exception e) {
			Logger2.logException(e);
			e.printStackTrace();
		}

		// failed
		return null;
	}

	public static boolean isX86Device() {
		// The first ABI containing "x86" sets the cache to true; if none matches, it is set to
		// false, so later calls skip the scan.
		if (x86Cache == null) {
			for (String abi : Build.SUPPORTED_ABIS) {
				if (TextUtils.isEmpty(abi))
					continue;

				if (abi.contains("x86")) {
					x86Cache = true;
					break;
				}
			}

			if (x86Cache == null) {
				x86Cache = false;
			}
		}

		return x86Cache;
	}

	/**
	 * 긴 글자를 ... 으로 줄여주는 메서드
	 * @param data 원래 데이터
	 * @param length 최대 글자수
     */
	public static String getEllipsipSizeStringByLength(String data, int length) {
		String result = null;
		// For "abcdef" with length 3 the result is "abc" followed by a single ellipsis character;
		// strings no longer than length are returned unchanged.
		if (data.length() > length) {
			result = data.substring(0, length) + "\u2026";
		} else {
			result = data;
		}


		return result;
	}


	/**
	 * 긴 숫자 천자리 단위로 , 붙이기 위한 문자열 반환해주는 메서드
	 *
	 * @param data String 원본 데이터
	 * @return String , 붙은 데이터
	 */
	public static String getLargeNum(String data) {
		// Returns an empty string for null, empty or non-digit input, including input with a minus
		// sign.
		String result = "";
		if (!TextUtils.isEmpty(data) && TextUtils.isDigitsOnly(data)) {
			int i = data.length() - 1;
			int count = 0;
			while (i >= 0) {
				count++;
				result = data.charAt(i) + result;
				// Digits are prepended from the end, and a comma is added after every third one
				// while digits remain. So "1234567" becomes "1,234,567", and "123" gets no comma.
				if (count % 3 == 0 && i > 0) {
					result = GeneralHelpers.concatStrings(",", result);
				}
				i--;
			}
		}

		return result;
	}


	/**
	 * 가로·세로가 모두 1024 이상이면 축소하고, 70000 바이트 미만이 될 때까지
	 * JPEG 품질을 낮춰 같은 경로에 덮어씁니다.
	 */
	public static File getOptimizedImageFile(String imagePath) {
		// The original file is kept as the result to return if the final write fails.
		File srcFile = new File(imagePath);
		Log.i("MyMenuFragment", "fileSize: " + srcFile.length());
		Bitmap src = getBitmapFromFile(imagePath);

		int destFilesize = 70000; // 70KB

		//resize
		int widthOriginal = src.getWidth();
		int heightOriginal = src.getHeight();
		int bounding = 1024;
		// Downscaling only happens when both sides are at least 1024, so a 3000 by 800 image keeps
		// its full size.
		if (widthOriginal >= bounding && heightOriginal >= bounding) {

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = 1;

			// Each pass decodes the file again with a larger inSampleSize until one side drops
			// below 1024; a 3000 by 2000 image stops at sample size 2, giving 1500 by 1000.
			while (src.getWidth() >= bounding && src.getHeight() >= bounding) {
				options.inSampleSize++;
				src = BitmapFactory.decodeFile(imagePath, options);
			}
			Log.i("MyMenuFragment", "Resize: " + options.inSampleSize);
		}

		// compress
		int quality = 104; // 바로 밑에서 5빼서 99로 시작하도록
		// Starting at the target makes the loop run at least once. Quality then steps down by 5
		// until an encoding is under 70000 bytes or quality drops below 5, so the lowest quality
		// tried is 4.
		int streamLength = 70000;
		while (streamLength >= destFilesize && quality >= 5) {
			ByteArrayOutputStream bmpStream = new ByteArrayOutputStream();
			quality -= 5;
			Log.d("MyMenuFragment", "Quality: " + quality);
			src.compress(Bitmap.CompressFormat.JPEG, quality, bmpStream);
			byte[] bmpPicByteArray = bmpStream.toByteArray();
			streamLength = bmpPicByteArray.length;
			Log.d("MyMenuFragment", "Size: " + streamLength);
		}
		try {
			// The chosen quality is written over the source path, replacing the original image.
			try (FileOutputStream fOut = new FileOutputStream(imagePath)) {
				src.compress(Bitmap.CompressFormat.JPEG, quality, fOut);
				fOut.flush();
			}
			return new File(imagePath);
		} catch (Exception e) {
			Log.e("MyMenuFragment", "Error on saving file");
			Logger2.logException(e);
			return srcFile;
		}

	}



	/**
	 * Builds the summary from genres, country, rating and a duration. The duration is the running
	 * time for movies, an episode count string for TV seasons with episodes, and empty otherwise,
	 * in which case the join drops it.
	 */
	public static String getSummary(Context context, Content content, String genres, String country, String contentRating) {
		String duration = "";

		if (content.getContentTypeResponse() == ContentTypeResponse.MOVIES) {
			duration = TimeUtils.getDurationInString(context, content.getDuration());
		} else if (content.getContentTypeResponse() == ContentTypeResponse.TV_SEASONS && content.getEpisodeCount() > 0) {
			duration = String.format(context.getResources().getString(2132018467), content.getEpisodeCount());
		}

		return stringConcatWithSplitter(SPLIT, new String[]{genres, country, contentRating, duration});
	}




	/**
	 * 아이템 이름 가져오기 (2개만)
	 *
	 * @param splitString	스플릿 문자열
	 * @param items			아이템 모음
	 * @return				아이템 이름들을 splitString 으로 이어붙인 문자열
	 */
	public static String getFirstTwoItemsInString(String splitString, List<SimpleItem> items) {
		if (items == null || items.isEmpty())
			return "";

		// Caps at two names, so three items yield only the first two joined by splitString.
		int size = Math.min(2, items.size());
		String[] strings = new String[size];
		for (int i = 0; i < size; i++) {
			strings[i] = items.get(i).getName();
		}
		return stringConcatWithSplitter(splitString, strings);
	}


	public static String getSummary(String[] strs) {
		return stringConcatWithSplitter(SPLIT, strs);
	}


	/**
	 * 파라미터로 받은 문자열들을 splitKey 로 이어붙이는 메소드
	 * @param splitKey			분할점
	 * @param strings			분할해야할 문자열들
	 * @return					분할된 문자열들이 모두 합쳐진 문자열이다.
	 */
	public static String stringConcatWithSplitter(String splitKey, String[] strings) {

		// Null or empty pieces are skipped, so {"Drama", null, "US"} joins only the two non-empty
		// values.
		if (strings == null || strings.length == 0)
			return "";

		String result = "";

		for (String str : strings) {
			if (!TextUtils.isEmpty(str)) {
				result = GeneralHelpers.joinThreeStrings(result, str, splitKey);
			}
		}

		// Cutting at the last splitKey removes the trailing separator; if no separator appears
		// past index 0, an empty string is returned.
		if (!TextUtils.isEmpty(result) && result.lastIndexOf(splitKey) > 0) {
			// 마지막 구분자는 포함하지 않는다.
			return result.substring(0, result.lastIndexOf(splitKey));
		}

		// fail 시 empty string 을 제공
		return "";
	}

	/**
	 * Returns true when the user agent is empty or when no version after "Chrome/" can be
	 * isolated.
	 */
	public static boolean isChromeLatest(String userAgentString) {
		if (TextUtils.isEmpty(userAgentString)) {
			return true;
		}

		String versionName = null;
		int index = userAgentString.indexOf("Chrome/");
		// Requires at least one character after "Chrome/", and the version is extracted only when
		// a space follows it.
		if (index >= 0 && index < userAgentString.length() - 7) {
			String token = userAgentString.substring(index + 7);

			index = token.indexOf(' ');
			if (index >= 0 && index < token.length()) {
				versionName = token.substring(0, index);
			}
		}

		if (versionName == null) {
			return true;
		}

		StringTokenizer st = new StringTokenizer(versionName, ".", false);
		List<Integer> list = new ArrayList<>();

		while (st.hasMoreTokens()) {
			try {
				list.add(Integer.valueOf(st.nextToken()));
			} catch (NumberFormatException e) {
				// Non-numeric segments count as 0.
				list.add(0);
			}
		}

		int min[] = {54, 0, 2840, 85}; // minimum version

		// The first segment that differs from the minimum decides the result. "53.0.2785.124"
		// fails at 53 < 54, while an exact match, or a shorter version whose segments all match,
		// returns true.
		for (int i = 0; i < list.size() && i < 4; i++) {
			if (list.get(i) < min[i]) {
				return false;
			} else if (list.get(i) > min[i]) {
				return true;
			}
		}

		return true;
	}

	/**
	 * Stored under the same preference name as the launch flag; isFirstSplash reads it with false
	 * as default.
	 */
	public static void switchFirstSplashFlag(boolean isFirstSplash) {
		SharedPrefHelper.setBoolean("PrefUtil$AppInfo", "first_splash", isFirstSplash);
	}

	public static boolean isFirstSplash() {
		return SharedPrefHelper.getBoolean("PrefUtil$AppInfo", "first_splash", false);
	}

}
