/*
 * Fills each row of a ListView from a list of ItemDetails: getView inflates the item_details_view
 * layout for a row that has no view yet, then sets the row's name text and picks its picture from
 * imgid by the item's image number. Count, item and id all come straight from the same list, so
 * row positions and list indices match.
 */
package heart.attack.relief;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of the secondmenu list: each topic's name beside the image for its image number.
 */
public class ItemListBaseAdapter extends BaseAdapter {

	// Image number n (1 to 6) is shown with imgid[n - 1].
	private static final int[] imgid = {
			R.drawable.image1, R.drawable.image2, R.drawable.image3,
			R.drawable.image4, R.drawable.image5, R.drawable.image6
	};

	private final ArrayList<ItemDetails> itemDetailsArrayList;
	private final LayoutInflater inflater;

	public ItemListBaseAdapter(Context context, ArrayList<ItemDetails> results) {
		itemDetailsArrayList = results;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return itemDetailsArrayList.size();
	}

	@Override
	public Object getItem(int position) {
		return itemDetailsArrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so it follows the row's place in the list, not the item
		// itself.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_details_view, parent, false);
		}
		// A recycled row view is refilled here as well; an image number outside 1 to 6 throws
		// ArrayIndexOutOfBoundsException, e.g. 0 asks for imgid[-1].
		ItemDetails item = itemDetailsArrayList.get(position);
		((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
		((ImageView) convertView.findViewById(R.id.photo)).setImageResource(imgid[item.getImageNumber() - 1]);
		return convertView;
	}
}
