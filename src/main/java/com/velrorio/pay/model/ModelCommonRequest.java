/*
 * Models a request built from envelope fields: requestId, version, characterSet, signType, hmac,
 * ipAddress and merchantId. The response parser stores nothing.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

import org.json.JSONObject;

public class ModelCommonRequest
  extends BaseModel<ModelCommonRequest.Request, ModelCommonRequest.Response>
{
  public ModelCommonRequest()
  {
    // Both halves are inner classes and need this enclosing instance.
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
      fixHelper.fixfunc(new int[]{7270, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }
    
    public Response() {}
    
    /**
     * Leaves the object unchanged, so reply values must be taken from the JSON directly.
     */
    public void parseResponseParams(JSONObject json) {
      // 应答只有公共字段（returnCode、message），由界面读取
    }
    
  }
  
  

      public class Request
      {
        public String requestId;
        public String version;
        public String characterSet;
        public String signType;
        public String hmac;
        public String ipAddress;
        public String merchantId;
        
        static
        {
          fixHelper.fixfunc(new int[]{263, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
          }
        }
        
        public Request() {}
        
        public Map<String, String> toMap() {
          // Only non-null fields become keys. For example, with just requestId and version set,
          // the map has exactly those two entries.
          return fields(this);
        }
        
      }

    }
