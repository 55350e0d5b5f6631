/*
 * Backs a full-screen pager with one download button per page. Each page decodes the file at its
 * list index into a bitmap, and tapping the button copies that file into StoryStatus/media on
 * external storage under its original name. A file of that name already there is never
 * overwritten; the user is told it is already saved instead.
 */
package com.syviria.sudani.lite.N;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.syviria.sudani.lite.I.TIView;
import com.syviria.sudani.lite.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

public class
FSIAdapterN extends PagerAdapter {
File imageRoot= new File(Environment.getExternalStorageDirectory() + "/Whatsapp/Media/.Statuses/");
    private Activity _activity;
    private ArrayList<String> _imagePaths;
    private LayoutInflater inflater;
    private Context context;

// constructor
    public FSIAdapterN(Activity activity,
                       ArrayList<String> imagePaths) {
        this._activity = activity;
        this._imagePaths = imagePaths;
    }

    @Override
    public int getCount() {
        return this._imagePaths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }




    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) _activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image_new, container,
                false);

        TIView imgDisplay;
        Button down;

        imgDisplay = viewLayout.findViewById(R.id.imgDisplay);
        down = viewLayout.findViewById(R.id.down);

        // Full-size ARGB_8888 decode at 4 bytes per pixel; decodeFile gives null for a file it
        // cannot decode.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(_imagePaths.get(position),
                options);





        imgDisplay.setImageBitmap(bitmap);


        // The listener keeps the index, and the path is read from the list when tapped.
        down.setOnClickListener(new DownClickListener(position));


        container.addView(viewLayout);
        return viewLayout;
    }

    public void downN(String path) {
        File source = new File(path);
        Log.d("source",source.toString());
        // The name is everything after the last slash, so /a/b/c.jpg gives c.jpg and the copy goes
        // to StoryStatus/media/c.jpg. With no slash, lastIndexOf is -1 and the whole path is used.
        File dest = new File(Environment.getExternalStorageDirectory()+"/StoryStatus/media/"+path.substring(path.lastIndexOf("/")+1));
        // Only the name is checked, so a different file sharing that name also counts as already
        // saved.
        if (dest.exists()){
            Toast.makeText(_activity, "Status Already Saved !", Toast.LENGTH_LONG).show();
        }else{
            try {
                // Creates missing parent folders; a failure is logged and told in a toast.
                FileUtils.copyFile(source, dest);
                Toast.makeText(_activity, "Image Status Saved", Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                Toast.makeText(_activity, "Status Not Saved !", Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }


    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the page layout's root to be a RelativeLayout.
        container.removeView((RelativeLayout) object);

    }
class DownClickListener implements View.OnClickListener {
    final int position;

   DownClickListener(int p) {
        this.position = p;
    }

    @Override
    public void onClick(View view) {
        downN(_imagePaths.get(position));
    }
}
}
