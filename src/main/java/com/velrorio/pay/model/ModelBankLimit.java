/*
 * Models a bank-limit query keyed by a bank number. The response parser stores nothing on the
 * object.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

import org.json.JSONObject;

public class ModelBankLimit
  extends BaseModel<ModelBankLimit.Request, ModelBankLimit.Response>
{
  public ModelBankLimit()
  {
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
      fixHelper.fixfunc(new int[]{7405, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }
    
    public Response() {}
    
    /**
     * Leaves the object unchanged, so any reply value must be read from the JSON itself.
     */
    public void parseResponseParams(JSONObject json) {
      // 应答只有公共字段（returnCode、message），由界面读取
    }
    
  }
  
  

      public class Request
      {
        public String bnkNo;
        
        static
        {
          fixHelper.fixfunc(new int[]{10887, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
          }
        }
        
        public Request() {}
        
        public Map<String, String> toMap() {
          // With bnkNo null the map is empty. With bnkNo set it has the single key bnkNo.
          return fields(this);
        }
        
      }

    }
