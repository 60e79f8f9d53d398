/*
 * Models fetching a random factor. Its request has no fields and its response parser stores
 * nothing.
 */
package com.velrorio.pay.model;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.util.Map;

import org.json.JSONObject;

/**
 * 获取随机因子
 *
 */
public class ModelGetRandomKey
  extends BaseModel<ModelGetRandomKey.Request, ModelGetRandomKey.Response>
{
  public ModelGetRandomKey()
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
      fixHelper.fixfunc(new int[]{1091, 1});
      if (Build.VERSION.SDK_INT <= 0) {
        Exists2.class.toString();
      }
    }
    
    public Response() {}
    
    public void parseResponseParams(JSONObject json) {
      // 应答只有公共字段（returnCode、message），由界面读取
    }
    
  }
  
  

      public class Request
      {
        static
        {
          fixHelper.fixfunc(new int[]{38, 1});
          if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
          }
        }

        public Request() {}
        
        public Map<String, String> toMap() {
          // With no public fields declared, this always returns an empty map.
          return fields(this);
        }
        
      }

    }
