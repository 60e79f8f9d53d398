/*
 * Models an ID-number check. Request holds userId, IdTyp and IdNo. parseResponseParams hands the
 * reply's capCrdName, mobileNo and userNo to responseIdNo.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;
import com.velrorio.pay.model2.Contact;

import java.util.Map;

import org.json.JSONObject;

public class ModelCheckIDNo
  extends BaseModel<ModelCheckIDNo.Request, ModelCheckIDNo.Response>
{
  public ModelCheckIDNo()
  {
    // Request and Response are inner classes, created here through this instance.
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  public class Response
  {
    public Contact responseIdNo = new Contact();
    
    static
    {
      fixHelper.fixfunc(new int[]{6497, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }
    
    public Response() {}
    
    public void parseResponseParams(JSONObject json) {
      responseIdNo.a(json.optString("capCrdName")); // 该证件已开户时的户名，否则为空
      // Each missing key gives an empty string, so all three values are always set.
      responseIdNo.b(json.optString("mobileNo"));
      responseIdNo.c(json.optString("userNo"));
    }
    
  }
  
  

      public class Request
      {
        public String userId;
        public String IdTyp;
        public String IdNo;
        
        static
        {
          fixHelper.fixfunc(new int[]{8431, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
          }
        }
        
        public Request() {}
        
        public Map<String, String> toMap() {
          return fields(this);
        }
        
      }

    }
