package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdConfig4 {
  public String firstText;
  public String secondText;
  public String fourthText;
  public String thirdText;
  public boolean firstFlag;
  public boolean secondFlag;
  public boolean thirdFlag;
  public boolean fourthFlag;
  public boolean fifthFlag;
  public boolean sixthFlag;
  public boolean seventhFlag;
  public ArrayList firstList = new ArrayList<>();
  public ArrayList secondList = new ArrayList<>();
  public ArrayList thirdList = new ArrayList<>();
  public ArrayList fourthList = new ArrayList<>();

  public AdConfig4() {}

  public AdConfig4(JSONObject data) {
    firstText = data.optString(StringFog.decrypt("", ""));
    secondText = data.optString(StringFog.decrypt("", ""));
    thirdText = data.optString(StringFog.decrypt("", ""));
    firstFlag = data.optBoolean(StringFog.decrypt("", ""));
    data.optBoolean(StringFog.decrypt("", ""));
    fourthText = data.optString(StringFog.decrypt("", ""));
    secondFlag = data.optBoolean(StringFog.decrypt("", ""));
    thirdFlag = data.optBoolean(StringFog.decrypt("", ""));
    fourthFlag = data.optBoolean(StringFog.decrypt("", ""));
    fifthFlag = data.optBoolean(StringFog.decrypt("", ""), true);
    sixthFlag = data.optBoolean(StringFog.decrypt("", ""));
    seventhFlag = data.optBoolean(StringFog.decrypt("", ""), true);
    JSONArray firstArray = data.optJSONArray(StringFog.decrypt("", ""));
    ArrayList firstItems = null;
    if (firstArray != null) {
      firstItems = new ArrayList<>();
      for (int i = 0; i < firstArray.length(); i++) {
        Object item = firstArray.opt(i);
        if (item != null) {
          firstItems.add(item);
        }
      }
    }
    if (firstItems != null) {
      firstList = firstItems;
    }
    JSONArray secondArray = data.optJSONArray(StringFog.decrypt("", ""));
    ArrayList secondItems = null;
    if (secondArray != null) {
      secondItems = new ArrayList<>();
      for (int i = 0; i < secondArray.length(); i++) {
        Object item = secondArray.opt(i);
        if (item != null) {
          secondItems.add(item);
        }
      }
    }
    if (secondItems != null) {
      secondList = secondItems;
    }
    JSONArray thirdArray = data.optJSONArray(StringFog.decrypt("", ""));
    ArrayList thirdItems = null;
    if (thirdArray != null) {
      thirdItems = new ArrayList<>();
      for (int i = 0; i < thirdArray.length(); i++) {
        Object item = thirdArray.opt(i);
        if (item != null) {
          thirdItems.add(item);
        }
      }
    }
    if (thirdItems != null) {
      thirdList = thirdItems;
    }
    JSONArray fourthArray = data.optJSONArray(StringFog.decrypt("", ""));
    ArrayList fourthItems = null;
    if (fourthArray != null) {
      fourthItems = new ArrayList<>();
      for (int i = 0; i < fourthArray.length(); i++) {
        Object item = fourthArray.opt(i);
        if (item != null) {
          fourthItems.add(item);
        }
      }
    }
    if (fourthItems != null) {
      fourthList = fourthItems;
    }
  }
}
