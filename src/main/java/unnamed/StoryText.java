package unnamed;

/**
 * One English line of a page with its Arabic line.
 */
public class StoryText {
    public final String textEn;
    public final String textAr;

    public StoryText(String textEn, String textAr) {
        this.textEn = textEn;
        this.textAr = textAr;
    }
}
