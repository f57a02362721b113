package heart.attack.relief;

import java.util.List;

/**
 * Holds a name and a list of quote strings.
 */
public class Month {

    private String Name;
    private List<String> Quotes;

    public Month(String name, List<String> quote) {
        Name = name;
        Quotes = quote;
    }

    //getting the current name
    public String getName() {
        return Name;
    }

    //getting the quotes list
    public List<String> getQuotes() {
        // This returns the list passed to the constructor, not a copy, so changes made through it
        // are shared.
        return Quotes;
    }
}
