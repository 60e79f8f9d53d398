/*
 * Callback interface with a single method; it receives the collected cells as a JSON array.
 */
package cn.jiguang.cellinfo;

import org.json.JSONArray;

/**
 * 采集方的回调：一次采集结束时得到采到的基站（见 CellInfoCollector.a(CellCallback)）。
 */
public interface CellCallback {
    void onCellInfo(JSONArray cells);
}
