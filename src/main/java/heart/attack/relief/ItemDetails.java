package heart.attack.relief;

/**
 * One topic of the secondmenu list: its name and the number (1 to 6) of its image.
 */
public class ItemDetails {

	private String name;
	private int imageNumber;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Must be 1 to 6, because ItemListBaseAdapter shows image number n with imgid[n - 1].
	 */
	public int getImageNumber() {
		return imageNumber;
	}

	public void setImageNumber(int imageNumber) {
		this.imageNumber = imageNumber;
	}
}
