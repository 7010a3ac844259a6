package unnamed;

/**
 * One English word of a page with its Arabic meaning.
 */
public class WordText {
    /**
     * Both fields are final, so a word pair can't change once built.
     */
    public final String wordEn;
    public final String wordAr;

    public WordText(String wordEn, String wordAr) {
        this.wordEn = wordEn;
        this.wordAr = wordAr;
    }
}
