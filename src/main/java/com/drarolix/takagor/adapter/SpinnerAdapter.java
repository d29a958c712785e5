/*
 * Feeds withdraw methods to a Spinner, using one row layout for both the closed view and the
 * drop-down list, each row showing only the method name.
 */
package com.drarolix.takagor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarolix.takagor.R;
import com.drarolix.takagor.models.WithdrawMethodData;

import java.util.List;

public class SpinnerAdapter extends ArrayAdapter<WithdrawMethodData> {

    public SpinnerAdapter(@NonNull Context context, List<WithdrawMethodData> methodDataList) {
        // No row layout id is given to the base class, because getView and getDropDownView are
        // both overridden below to inflate spinner_row themselves.
        super(context, 0, methodDataList);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    private View initView(int position, View convertView, ViewGroup parent) {

        // A recycled row is reused as it is. If the item is null, the row keeps its old name text.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.spinner_row, parent, false);
        }

        TextView tv_name = convertView.findViewById(R.id.tv_name);

        WithdrawMethodData withdrawMethod = getItem(position);

        if (withdrawMethod != null) {
            tv_name.setText(withdrawMethod.getName());
        }

        return convertView;
    }

}
