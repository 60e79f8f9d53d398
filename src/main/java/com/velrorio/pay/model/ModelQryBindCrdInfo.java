/*
 * Models the bound-card query. Request holds userNo and qryTyp. parseResponseParams sets a title
 * on responseBindCardList, then builds one BankCard per element of the reply's crdList array,
 * keeping the array order, and hands the list over.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.velrorio.pay.model.bank.BankCard;
import com.velrorio.pay.model2.CardGroup;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询绑卡信息
 *
 */
public class ModelQryBindCrdInfo
  extends BaseModel<ModelQryBindCrdInfo.Request, ModelQryBindCrdInfo.Response>
{
  public ModelQryBindCrdInfo()
  {
    // Both halves are inner classes created through this instance.
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  public class Response
  {
    public CardGroup responseBindCardList = new CardGroup();
    
    static
    {
      fixHelper.fixfunc(new int[]{9950, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }
    
    public Response() {}
    
    public void parseResponseParams(JSONObject json) throws JSONException {
      responseBindCardList.a(json.optString("title"));
      ArrayList<BankCard> cards = new ArrayList<BankCard>();
      // getJSONArray throws JSONException if crdList is missing or is not an array. Unlike the
      // optString read above, this key is required, and an empty array gives an empty list.
      JSONArray list = json.getJSONArray("crdList");
      for (int i = 0; i < list.length(); i++) {
        // Each element is turned back into a JSON string for BankCard. getJSONObject throws if an
        // element is not an object.
        cards.add(new BankCard(list.getJSONObject(i).toString()));
      }
      // The list is set only after every element is read. If an element fails, the title is
      // already set but no list is stored.
      responseBindCardList.a(cards);
    }
    
  }

  

      public class Request
      {
        public String userNo;
        public String qryTyp;
        
        static
        {
          fixHelper.fixfunc(new int[]{2873, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
          }
        }
        
        public Request() {}
        
        public Map<String, String> toMap() {
          // At most two keys, userNo and qryTyp.
          return fields(this);
        }
        
      }

    }
