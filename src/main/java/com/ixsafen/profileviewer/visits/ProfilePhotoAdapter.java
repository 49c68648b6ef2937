/*
 * Feeds a RecyclerView with ProfilePhoto entries, one row per entry, each showing its name and
 * either its image file or a placeholder. setPhotos copies the list and sets the count that
 * getItemCount reports. Binding picks the picture by whether the entry's image path is empty.
 */
package com.ixsafen.profileviewer.visits;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsafen.profileviewer.R;
import com.ixsafen.profileviewer.model.ProfilePhoto;
import com.makeramen.roundedimageview.RoundedImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ProfilePhotoAdapter extends RecyclerView.Adapter<ProfilePhotoAdapter.ProfilePhotoViewHolder> {


    int itemCount =5;
    Context context;
    List<ProfilePhoto> photos = new ArrayList<>();
    LayoutInflater inflater;

    public ProfilePhotoAdapter(Context context) {

        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        itemCount = 0;

    }

    /**
     * Copies the input into the adapter's own list; no change notification is sent here.
     */
    public void setPhotos(List<ProfilePhoto> photos){

        this.photos.clear();
        this.photos.addAll(photos);
        itemCount = photos.size();

    }


    @Override
    public void onBindViewHolder(ProfilePhotoViewHolder holder, int position) {
        // An empty path marks an entry without a file, as VisitedByYouFragment.loadRandomContacts
        // creates them; the path must be non-null because equals is called on it.
        if(photos.get(position).getImagePath().equals("")) {
            Picasso.with(context).load(R.drawable.blankimage).into(holder.photo);
        }
        else {
            Log.d("Adapter","path:"+photos.get(position).getImagePath());
            // The picture is loaded from the File object; the path serves only for the empty check
            // and the log line.
            Picasso.with(context).load(photos.get(position).getImageFile()).into(holder.photo);
        }


        holder.nameView.setText(photos.get(position).getName());

    }

    @Override
    public ProfilePhotoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Rows use the same contact_pic and contact_name ids that the holder looks up.
        View v = inflater.inflate(R.layout.frag_visited_by_you ,parent,false);
        return new ProfilePhotoViewHolder(v);

    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public class ProfilePhotoViewHolder extends RecyclerView.ViewHolder {


        public TextView nameView;
        public RoundedImageView photo;

        public ProfilePhotoViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.contact_pic);
            nameView = itemView.findViewById(R.id.contact_name);
        }
    }

}
