/*
 * Shows search history words as grid cells, one string per cell. The list passed to the
 * constructor is kept by reference, so words the caller adds to it appear after
 * notifyDataSetChanged.
 */
package darkblue.com.skyline.Adapter.HomeAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import darkblue.com.skyline.R;

import java.util.ArrayList;

public class HomeSearchHistoryGridViewAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> historywordsList;

    public HomeSearchHistoryGridViewAdapter(ArrayList<String> historywordsList,Context context) {

        this.historywordsList = historywordsList;
        this.context=context;
    }



    @Override
    public int getCount() {
        return historywordsList.size();
    }

    @Override
    public Object getItem(int position) {
        return historywordsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they stay unique while the list is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeSearchHistoryGridViewAdapter.ViewHolder holder;

        // A fresh cell is inflated and its TextView cached in the tag; a recycled cell reuses that
        // holder.
        if (convertView == null) {
            holder = new HomeSearchHistoryGridViewAdapter.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_search_history_word, parent, false);
            holder.tv_word = (TextView) convertView.findViewById(R.id.tv_item_home_search_hot_word);
            convertView.setTag(holder);
        } else {
            holder = (HomeSearchHistoryGridViewAdapter.ViewHolder) convertView.getTag();
        }
        // getItem is declared to return Object, so the value is cast back to String, the only
        // element type of the list.
        String word = (String) getItem(position);
        holder.tv_word.setText(word);
        return convertView;
    }

    class ViewHolder {
        TextView tv_word;

    }

}
