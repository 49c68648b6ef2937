/*
 * Feeds a RecyclerView with contact names, one row per name; each row also shows the same
 * placeholder picture, loaded through Picasso. setNames copies the given list into the adapter's
 * own list and sets the count that getItemCount reports.
 */
package com.ixsafen.profileviewer.visits;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsafen.profileviewer.R;
import com.makeramen.roundedimageview.RoundedImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ContactNameAdapter extends RecyclerView.Adapter<ContactNameAdapter.ContactViewHolder> {


    int itemCount =5;
    Context context;
    List<String> names = new ArrayList<>();
    LayoutInflater inflater;

    public ContactNameAdapter(Context context) {

        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        itemCount = 0;


    }

    /**
     * Copies the input, so later changes to the caller's list do not reach the adapter; no change
     * notification is sent here.
     */
    public void setNames(List<String> names){

        this.names.clear();
        this.names.addAll(names);
        itemCount = names.size();

    }


    @Override
    public void onBindViewHolder(ContactViewHolder holder, int position) {

        // Every row gets the same placeholder drawable; only the name differs.
        Picasso.with(context).load(R.drawable.blankimage).into(holder.photo);
        holder.nameView.setText(names.get(position));

    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView attaches each row itself.
        View v = inflater.inflate(R.layout.frag_contacts ,parent,false);
        return new ContactViewHolder(v);

    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    /**
     * Holds the picture and name views found once per row, so binding does no lookups.
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {


        public TextView nameView;
        public RoundedImageView photo;


        public ContactViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.contact_pic);
            nameView = itemView.findViewById(R.id.contact_name);

        }
    }

}
