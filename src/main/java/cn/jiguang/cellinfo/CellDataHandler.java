/*
 * Interface with one method; implementers receive each record as a JSONObject.
 */
package cn.jiguang.cellinfo;

import org.json.JSONObject;

/**
 * 基站数据的上报方：本机所在的基站有变化时得到一条记录（设备号、运营商、基站列表）。
 */
public interface CellDataHandler {
    void onCellData(JSONObject data);
}
