/*
 * View model for one row of a word list. Word data is read from, and written through to, a wrapped
 * Word entity, while display state (selection, header, footer, lock, section, featured, learn and
 * speak status, and an attached MyWord) lives in fields here. An instance built by the section
 * constructor carries only a section type and item count. Constructors other than the Word one
 * leave word null, and nothing here assigns it later, so only a Word-built instance can use the
 * word accessors.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWord;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Word;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;

public class WordVM extends Model implements WordModel {

    public WordVM(){

    }
    /**
     * Keeps the given Word by reference, so the setters below change that same object for every
     * other holder of it.
     */
    public WordVM(Word word){
        this.word = word;
    }

    public WordVM(int unitId){
        super(unitId);
    }

    @Override
    public Long getWordId() {
        return word.getWordId();
    }

    @Override
    public void setWordId(Long wordId) {
        // This and the other word setters down to setAudioUrl store nothing locally; each call
        // changes the wrapped Word.
        this.word.setWordId(wordId);
    }

    @Override
    public Long getWordInstanceId() {
        return word.getWordInstanceId();
    }

    @Override
    public void setWordInstanceId(Long wordInstanceId) {
        this.word.setWordInstanceId(wordInstanceId);
    }

    @Override
    public Long getWordRootId() {
        return word.getWordRootID();
    }

    @Override
    public void setWordRootId(Long wordRootId) {
        this.word.setWordRootID(wordRootId);
    }

    @Override
    public Long getWordHeadId() {
        return word.getWordHeadID();
    }

    @Override
    public void setWordHeadId(Long wordHeadId) {
        this.word.setWordHeadID(wordHeadId);
    }

    @Override
    public String getOrthography() {
        return word.getOrthography();
    }

    @Override
    public void setOrthography(String orthography) {
        this.word.setOrthography(orthography);
    }

    @Override
    public String getWordRootOrthography() {
        return word.getWordRootOrthography();
    }

    @Override
    public void setWordRootOrthography(String wordRootOrthography) {
        this.word.setWordRootOrthography(wordRootOrthography);
    }

    @Override
    public String getPronunciation() {
        return word.getPronunciation();
    }

    @Override
    public void setPronunciation(String pronunciation) {
        this.word.setPronunciation(pronunciation);
    }

    @Override
    public String getDefinition() {
        return word.getDefinition();
    }

    @Override
    public void setDefinition(String definition) {
        this.word.setDefinition(definition);
    }

    /**
     * A primitive long, so unlike the boxed ids above this id can never be null.
     */
    @Override
    public long getWordRootDefinitionId() {
        return word.getWordRootDefinitionId();
    }

    @Override
    public void setWordRootDefinitionId(long wordRootDefinitionId) {
        this.word.setWordRootDefinitionId(wordRootDefinitionId);
    }

    @Override
    public String getExample() {
        return word.getExample();
    }

    @Override
    public void setExample(String example) {
        this.word.setExample(example);
    }

    @Override
    public String getPartOfSpeech() {
        return word.getPartOfSpeech();
    }

    @Override
    public void setPartOfSpeech(String partOfSpeech) {
        this.word.setPartOfSpeech(partOfSpeech);
    }

    @Override
    public String getAudioUrl() {
        return word.getAudioUrl();
    }

    @Override
    public void setAudioUrl(String audioUrl) {
        this.word.setAudioUrl(audioUrl);
    }

    @Override
    public int getLevel() {
        return word.getDifficultyLevel();
    }
    @Override
    public MyWord getMyWord() {
        return myWord;
    }

    @Override
    public void setMyWord(MyWord myWord) {
        this.myWord = myWord;
    }

    /**
     * A word counts as one of the user's words exactly when a MyWord is attached; setMyWord(null)
     * turns it back off.
     */
    @Override
    public boolean isMyWord() {
        return myWord != null;
    }


    @Override
    public String getWordSpeakStatus(){
        return wordSpeakStatus;
    }

    @Override
    public void setWordSpeakStatus(String speakStatus){
        wordSpeakStatus= speakStatus;
    }

    /**
     * Session selection is kept apart from the list selection flag set by setSelected, and neither
     * affects the other.
     */
    @Override
    public void setSessionSelected(boolean userSelectedWord){
        this.isUserSelectedWord = userSelectedWord;
    }

    @Override
    public boolean isSessionSelected() {
        return isUserSelectedWord;
    }

    private MyWord myWord;

    @Override
    public boolean isFeaturedWord() {
        return isFeaturedWord;
    }

    @Override
    public void setIsFeaturedWord(boolean featuredWord) {
        isFeaturedWord = featuredWord;
    }


    @Override
    public boolean isStudiable() {
        return word.getIsStudiable();
    }

    @Override
    public String getLocalizedDefinition() {
        return word.getLocalizedDefinition();
    }

    /**
     * Boxed and null until setWordLearnState is called, so null means no state has been set yet.
     */
    @Override
    public Integer getWordLearnState() {
        return wordLearnState;
    }

    @Override
    public void setWordLearnState(Integer learnState) {
        this.wordLearnState = learnState;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public boolean isHeader() {
        return this.isHeader;
    }

    @Override
    public void setIsHeader(boolean header) {
        isHeader = header;
    }

    @Override
    public boolean isFooter() {
        return this.isFooter;
    }

    @Override
    public void setIsFooter(boolean footer) {
        isFooter = footer;
    }

    @Override
    public boolean isLocked() {
        return this.isLocked;
    }

    @Override
    public void setIsLocked(boolean locked) {
        isLocked = locked;
    }

    /**
     * Every row reports itself as selectable, including header, footer, locked and section rows.
     */
    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * isSection, sectionType and sectionItemCount are assigned only by the section constructor at
     * the end of the class; other instances report false and 0.
     */
    @Override
    public boolean isSection() {
        return this.isSection;
    }

    @Override
    public int getSectionType() {
        return this.sectionType;
    }

    @Override
    public int sectionItemCount() {
        return this.sectionItemCount;
    }

    private Word word;
    private String wordSpeakStatus;
    /**
     * These section fields and the header, footer and lock flags below have package access, so
     * classes in the same package can change them without the setters.
     */
    boolean isSection;
    int sectionItemCount;
    int sectionType;
    private boolean isFeaturedWord;
    private Integer wordLearnState;
    private boolean isSelected;
    boolean isHeader;
    boolean isFooter;
    boolean isLocked;
    private boolean isUserSelectedWord;

    /**
     * Builds a section row with no Word: (true, 2, 5) yields a row reporting section type 2 and 5
     * items, and its word accessors cannot be used.
     */
    public WordVM(boolean isSection, int sectionType, int sectionItemCount){
        this.isSection = isSection;
        this.sectionType = sectionType;
        this.sectionItemCount = sectionItemCount;
    }

}
