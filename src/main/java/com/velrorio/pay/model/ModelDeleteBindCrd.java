/*
 * Models card unbinding. Request holds merchantId, mercUserNo, bnkNo, crdTyp, userNo, payPwd and
 * agrNo. The response parser stores nothing.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解绑卡接口
 *
 */
public class ModelDeleteBindCrd
  extends BaseModel<ModelDeleteBindCrd.Request, ModelDeleteBindCrd.Response>
{
  public ModelDeleteBindCrd()
  {
    // Both halves are inner classes built through this instance.
    this.request = new Request();
    this.response = new Response();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  public class Response
  {
    static
    {
      fixHelper.fixfunc(new int[]{1633, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }
    
    public Response() {}
    
    /**
     * The method declares JSONException even though its body throws nothing, so callers must still
     * catch or declare it.
     */
    public void parseResponseParams(JSONObject json)  throws JSONException {
      // 应答只有公共字段（returnCode、message），由界面读取
    }

  }

  

      public class Request
      {
        public String merchantId;
        public String mercUserNo;
        public String bnkNo;
        public String crdTyp;
        public String userNo;
        public String payPwd;
        public String agrNo;
        
        static
        {
          fixHelper.fixfunc(new int[]{2559, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
          }
        }
        
        public Request() {}
        
        public Map<String, String> toMap() {
          // At most seven keys, and null fields such as an unset payPwd are left out.
          return fields(this);
        }
        
      }

    }
