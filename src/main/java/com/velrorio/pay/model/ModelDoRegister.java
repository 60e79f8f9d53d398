/*
 * Models registration with userId, logPwd, payPwd, smsCode, regTyp, pwdQes and pwdAns. The
 * response parser stores nothing.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

import org.json.JSONObject;

public class ModelDoRegister
  extends BaseModel<ModelDoRegister.Request, ModelDoRegister.Response>
{
  public ModelDoRegister()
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
    static
    {
      fixHelper.fixfunc(new int[]{539, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }
    
    public Response() {}
    
    /**
     * Nothing is kept, so reply values must be read from the JSON itself.
     */
    public void parseResponseParams(JSONObject json) {
      // 应答只有公共字段（returnCode、message），由界面读取
    }
    
  }
  
  

      public class Request
      {
        public String userId;
        public String logPwd;
        public String payPwd;
        public String smsCode;
        public String regTyp;
        public String pwdQes;
        public String pwdAns;
        
        static
        {
          fixHelper.fixfunc(new int[]{7293, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
          }
        }
        
        public Request() {}
        
        public Map<String, String> toMap() {
          // At most seven keys, one per non-null field.
          return fields(this);
        }
        
      }

    }
