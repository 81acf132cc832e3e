/*
 * Shows a scrollable list of titled chat-group invite links, choosing one of ten fixed sets by an
 * integer passed in the launching Intent. onCreate inflates the layout and hands off to init,
 * which sets up the toolbar, fills the shared linkModels list through exactly one prepare method,
 * and only then binds that list to the ListView through GroupLinksAdapter and requests a banner
 * ad. Each prepare method only appends to linkModels and never clears it, so the list's contents
 * depend on init picking a single one per activity instance. Pressing the toolbar Up arrow records
 * an ad click count and closes the screen.
 */
package hd.girlz.diary.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ListView;

import hd.girlz.diary.R;
import hd.girlz.diary.adapters.GroupLinksAdapter;
import hd.girlz.diary.advertisement.BannerInterstitialAd;
import hd.girlz.diary.models.LinkModel;

import java.util.ArrayList;

/**
 * Screen that lists one category of group links, picked by the "id" Intent extra and rendered one
 * row per LinkModel with the layout_row_link row layout.
 */
public class GroupLinksActivity extends AppCompatActivity {

    /**
     * Backing list for the ListView, created empty with each new activity instance and filled once
     * in init before the adapter is built; the prepare methods append to it, so whatever is added
     * here is what the adapter sees.
     */
    private ArrayList<LinkModel> linkModels = new ArrayList<>();

    /**
     * Sets the content view before calling init, because init looks up the toolbar, the list and
     * the content root by id and those lookups need the inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_links);
        init();
    }

    /**
     * Wires the toolbar, fills linkModels from the chosen data set, then attaches the adapter and
     * the banner; the list must be filled before the adapter is attached so the first layout pass
     * already has every row without a later change notification.
     */
    private void init() {
        Toolbar toolbar = findViewById(R.id.toolbar_top);
        // Installing the toolbar as the support action bar is what lets the two calls below act on
        // it and routes its Up arrow to onOptionsItemSelected as android.R.id.home.
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Shows the Up arrow; its tap arrives in onOptionsItemSelected rather than triggering any
        // automatic parent navigation here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing "id" extra yields the default 0, so a launch with no extra shows the same set
        // as an explicit 0.
        int dataSetId = getIntent().getIntExtra("id", 0);

        // Exactly one prepare method runs per launch, keeping the list to a single category; for
        // example id 4 calls prepareFour and the list ends with 26 rows, while id 7 calls
        // prepareSeven and gives 14 rows.
        switch (dataSetId) {
            case 0:
                prepareDataZero();
                break;
            case 1:
                prepareDataOne();
                break;
            case 2:
                prepareTwo();
                break;
            case 3:
                prepareThree();
                break;
            case 4:
                prepareFour();
                break;
            case 5:
                prepareFive();
                break;
            case 6:
                prepareSix();
                break;
            case 7:
                prepareSeven();
                break;
            case 8:
                prepareEight();
                break;
            case 9:
                prepareNine();
                break;
            // Any value outside 0 to 9, such as -1 or 12, falls back to the set for 0, so the
            // screen never opens with an empty list because of an unknown id.
            default:
                prepareDataZero();
                break;

        }
        // The adapter receives the same linkModels reference filled above, together with the row
        // layout used for every entry.
        ListView listLinks = findViewById(R.id.list_links);
        GroupLinksAdapter mAdapter = new GroupLinksAdapter(GroupLinksActivity.this, R.layout.layout_row_link, linkModels);
        listLinks.setAdapter(mAdapter);
        // Passes the activity and the root content view so the banner helper has a container to
        // place the ad in; it runs after the list is bound, so the links are set up whether or not
        // the ad loads.
        BannerInterstitialAd.loadBannerAd(this, findViewById(android.R.id.content));
    }

    /**
     * Set 0, also used for a missing or unknown id: appends 17 general fun and chat group entries,
     * each built from a display title first and an invite link second, in the order they will
     * appear on screen.
     */
    private void prepareDataZero() {
        linkModels.add(new LinkModel("Fun Group",
                "https://chat.whatsapp.com/invite/1o41OVx5z3dCtyeI9uVWYW"));
        // Titles may contain non-ASCII characters written as Unicode escapes; they are passed
        // through unchanged to LinkModel.
        linkModels.add(new LinkModel("\u03b5\u0273\u029d\u03c3\u10e7 \u2113\u0e40\u0192\u03b5",
                "https://chat.whatsapp.com/invite/8ZKFmWVIsD6D05ZFbrRSV1"));
        linkModels.add(new LinkModel("All In One Fun",
                "https://chat.whatsapp.com/FFaZeRzPuLnLGM1h7DHdxS"));
        linkModels.add(new LinkModel("Machaoo Company ",
                "https://chat.whatsapp.com/invite/LhNaTkQid6LIvHotEWm1m8#"));
        linkModels.add(new LinkModel("Masti Ki Pathshala",
                "https://chat.whatsapp.com/4ZYPNlXkGbO5BvH5baifrO"));
        linkModels.add(new LinkModel("gAngS of thArAkPUR",
                "https://chat.whatsapp.com/GKKpOio33JW04QDjk9iQEa"));
        linkModels.add(new LinkModel("Full Time Masti",
                "https://chat.whatsapp.com/ELtoll4cmVD3THgzi9XyFO"));
        linkModels.add(new LinkModel("Funny Videosd",
                "https://chat.whatsapp.com/32HuDiqkFQc4pqHkkduZi6"));
        linkModels.add(new LinkModel("Funny Group Only Fun",
                "https://chat.whatsapp.com/39F8glKL1T2EbPypLqmVZ7"));
        linkModels.add(new LinkModel("\u2020h\u00ea \u00e5\u00df\u00b5\u00a7m\u00ea\u00f1\u2020 \u00fe\u00e5rk",
                "https://chat.whatsapp.com/IEphYRWZeWrIPvmcoJR55h"));
        linkModels.add(new LinkModel("Bigde Chore",
                "https://chat.whatsapp.com/invite/LPMqXseLGIxKVaZaCYrus1"));
        linkModels.add(new LinkModel("Digital Boys",
                "https://chat.whatsapp.com/invite/3IlbavK74wHBkrz3oN2rzy"));
        linkModels.add(new LinkModel("Crazy World",
                "https://chat.whatsapp.com/invite/5bD1Xqq2Cn9LZQujgrX1C7"));
        linkModels.add(new LinkModel("Crazy Boys",
                "https://chat.whatsapp.com/invite/0ccQg0qEJF69pshWP7k6ju"));
        linkModels.add(new LinkModel("Jokes",
                "https://chat.whatsapp.com/invite/AF35XllnZhT1Hs8PueWZNN"));
        linkModels.add(new LinkModel("International Fun Bonding",
                "https://chat.whatsapp.com/invite/5Jd5Akx9RTYCIuJd4irwG6"));
        linkModels.add(new LinkModel("Masti Time",
                "https://chat.whatsapp.com/invite/E21SpaXku5xBtsBjbgrPNf"));
    }

    /**
     * Set 1: appends 5 movie-related group entries, title first and link second.
     */
    private void prepareDataOne() {
        linkModels.add(new LinkModel("Movies",
                "https://chat.whatsapp.com/5uiYLyhJttR4WMRJEXABgk"));
        linkModels.add(new LinkModel("Movie Links",
                "https://chat.whatsapp.com/4sNkfYKhpNYHA5yxhI77Ol"));
        linkModels.add(new LinkModel("Vidmat Movies",
                "https://chat.whatsapp.com/I6oZ7taWqEB4hzBXxJU3iP"));
        linkModels.add(new LinkModel("Raees Fans",
                "https://chat.whatsapp.com/2v9IbDbd3Rv4pbh3Z5wrmS"));
        linkModels.add(new LinkModel("Only Movies",
                "https://chat.whatsapp.com/1fnoBIEVMYTBfZV7wXIPvO"));
    }

    /**
     * Set 2: appends 6 song and music group entries in display order.
     */
    private void prepareTwo() {
        linkModels.add(new LinkModel("All About Arjit",
                "https://chat.whatsapp.com/9yyJ7BSDX0GJTppMkOPjcb"));
        linkModels.add(new LinkModel("Arjit Singh Songs",
                "https://chat.whatsapp.com/9ym6UpRUzCR6irRJDZPhf0"));
        linkModels.add(new LinkModel("Mohd Rafi",
                "https://chat.whatsapp.com/2n3HYCDl4jdDKye4fi8SID"));
        linkModels.add(new LinkModel("Only Songs",
                "https://chat.whatsapp.com/2n3HYCDl4jdDKye4fi8SID"));
        linkModels.add(new LinkModel("Sad Songs",
                "https://chat.whatsapp.com/15ysOXhpoNRH91ELDFDAYI"));
        linkModels.add(new LinkModel("Music",
                "https://chat.whatsapp.com/LhNaTkQid6LIvHotEWm1m8"));
    }

    /**
     * Set 3: appends 7 fan-club group entries for film personalities, in display order.
     */
    private void prepareThree() {
        linkModels.add(new LinkModel("Rakul Preeti Singh Fans",
                "https://chat.whatsapp.com/invite/Ab8rgfebp0oIPV76xfA86x"));
        linkModels.add(new LinkModel("Disha Patani Fans",
                "https://chat.whatsapp.com/8zrOiAcJJPX6M0mQarHOCR"));
        linkModels.add(new LinkModel("SRK Fans",
                "https://chat.whatsapp.com/2P7EmVHOtaZCkBQwWJFfn6"));
        linkModels.add(new LinkModel("Salman Fans",
                "https://chat.whatsapp.com/FMWcSJvHTa95ZWxw8yuoiz"));
        linkModels.add(new LinkModel("Samantha Friends Club",
                "https://chat.whatsapp.com/KtKQpK3xCYsIShrI9Xfcfg"));
        linkModels.add(new LinkModel("Kareen Kapoor Fans Club",
                "https://chat.whatsapp.com/6Ok9Ym32lVM3TZYCz3Y4RO"));
        linkModels.add(new LinkModel("Arjit Singh FC",
                "https://chat.whatsapp.com/6Ok9Ym32lVM3TZYCz3Y4RO"));
    }

    /**
     * Set 4: appends 26 cricket-related group entries, the largest list after set 5, so the
     * ListView scrolls for this category on most screens.
     */
    private void prepareFour() {
        linkModels.add(new LinkModel("IPL Official",
                "https://chat.whatsapp.com/Hv7QcIfrRyH09Q87Gdsx0t"));
        linkModels.add(new LinkModel("Group for Cricket",
                "https://chat.whatsapp.com/4Qc5vSab0BqJblORTibJnG"));
        // This invite link is shorter than the others in the set; the string is stored exactly as
        // written and is not checked here.
        linkModels.add(new LinkModel("Champions",
                "https://chat.whatsapp.com/invite/H6oRBvvSz9FIDw3"));
        linkModels.add(new LinkModel("Cricket Lovers",
                "https://chat.whatsapp.com/D91EFzwTIij49mfw3uq1V1"));
        linkModels.add(new LinkModel("India Cricket",
                "https://chat.whatsapp.com/Ej8Q4h9e6Qm8ZQOf3tQKJR"));
        linkModels.add(new LinkModel("Dhoni M.S",
                "https://chat.whatsapp.com/K6GU790PkEA1cNriBjXTiU"));
        linkModels.add(new LinkModel("Kohli Fans Club",
                "https://chat.whatsapp.com/K6GU790PkEA1cNriBjXTiU"));
        linkModels.add(new LinkModel("Cricket Updates",
                "https://chat.whatsapp.com/0aObvHpGSji3eoPIQOCmww"));
        // The title contains an escaped dash character, kept as written when handed to LinkModel.
        linkModels.add(new LinkModel("Virat \u2013 The Run Machine",
                "https://chat.whatsapp.com/5Ee0TJ0q74aH50YPcekWpF"));
        linkModels.add(new LinkModel("Champion Virat Kohli",
                "https://chat.whatsapp.com/5Ee0TJ0q74aH50YPcekWpF"));
        linkModels.add(new LinkModel("Sachin Tendulkar Fans",
                "https://chat.whatsapp.com/7Gx6ea5lQCM9HqPGLGPyC7"));
        linkModels.add(new LinkModel("MSD Fans Club",
                "https://chat.whatsapp.com/JjLXmnZqPea5oDDTd0c2Yc"));
        linkModels.add(new LinkModel("IPL 2017",
                "https://chat.whatsapp.com/KjddCayWEMd4ozqOQLzWbu"));
        linkModels.add(new LinkModel("World Cricket Champ",
                "https://chat.whatsapp.com/K1wEpRJjvHzGPWdbI5ztvW"));
        linkModels.add(new LinkModel("Sachin Fans Club",
                "https://chat.whatsapp.com/0osiAlrRYDB38oYt2wmiHH"));
        linkModels.add(new LinkModel("Cricket Fans India",
                "https://chat.whatsapp.com/In12Xz2AOGJ0KrZNWHLwXE"));
        linkModels.add(new LinkModel("Indian Cricket Team",
                "https://chat.whatsapp.com/3dZuv1dsRbv27mVfjMgN5m"));
        linkModels.add(new LinkModel("Indian Cricket Group",
                "https://chat.whatsapp.com/DD8shvYNtphKAAtPJlF5EY"));
        linkModels.add(new LinkModel("VK Fans Club",
                "https://chat.whatsapp.com/8NGosBGFk2uCICypkGFujc"));
        linkModels.add(new LinkModel("Cricket Fans",
                "https://chat.whatsapp.com/ETlTa9Ri7Nj62OAzxSZ2CX"));
        linkModels.add(new LinkModel("Cricket Troll World",
                "https://chat.whatsapp.com/9SIMfw3P6BcGD9yudsDpXw"));
        linkModels.add(new LinkModel("Captain Cool",
                "https://chat.whatsapp.com/4R5fmJxWqUWF3rl3e5g5EP"));
        linkModels.add(new LinkModel("Run Machine vk",
                "https://chat.whatsapp.com/9DH0jLukAlE0nEgtRAHmwp"));
        linkModels.add(new LinkModel("No Life Without",
                "https://chat.whatsapp.com/DRmIbOxPWKeHUq9mOHzSMB"));
        linkModels.add(new LinkModel("Virat Kohli Stat Cricket",
                "https://chat.whatsapp.com/J0fJZMd4bUYDlst1fHycar"));
        linkModels.add(new LinkModel("Dhoni Fan",
                "https://chat.whatsapp.com/DkuenceFAB58p71aWowMDa"));
    }

    /**
     * Set 5: appends 42 friendship and love group entries, the longest of the ten sets.
     */
    private void prepareFive() {
        linkModels.add(new LinkModel("College Life",
                "https://chat.whatsapp.com/invite/AwnpQLFbfBOBr485IMqVUY"));
        linkModels.add(new LinkModel("Girls Only",
                "https://chat.whatsapp.com/invite/IlQakgZ5ltXKwU15NXaHN3"));
        linkModels.add(new LinkModel("Friends For Life",
                "https://chat.whatsapp.com/invite/6N1xbmoopYPHhpXGk4Srf2"));
        linkModels.add(new LinkModel("Lonely",
                "https://chat.whatsapp.com/invite/ELpaA7jcTf840JbU1nOqGi"));
        linkModels.add(new LinkModel("Only Friendship No Junk",
                "https://chat.whatsapp.com/EQmX85tq1PaCLR1b6iLKBg"));
        linkModels.add(new LinkModel("Fun Club",
                "https://chat.whatsapp.com/invite/5u2gklTFzeb61iDjMVr48n"));
        linkModels.add(new LinkModel("Love Post",
                "https://chat.whatsapp.com/Kg9cvOVTCOQHdIaKpwuEJg"));
        linkModels.add(new LinkModel("Pyaar Kiye Ja",
                "https://chat.whatsapp.com/invite/0ZGhDqJyXhCKEVMm5wT2MI"));
        linkModels.add(new LinkModel("Popular Show Friends",
                "https://chat.whatsapp.com/EpGeoVdANYYKE98uFBd28X"));
        linkModels.add(new LinkModel("Friends Forever",
                "https://chat.whatsapp.com/5cHT4HTrly3EScPP0Na0YX"));
        linkModels.add(new LinkModel("Love Point",
                "https://chat.whatsapp.com/ACRswBxPJuJ1pbcvCeoOVw"));
        linkModels.add(new LinkModel("Love Point 2",
                "https://chat.whatsapp.com/C7Tu8I8n1mtKAJUcLcCKCU"));
        linkModels.add(new LinkModel("World of Friends",
                "https://chat.whatsapp.com/HeI1k3i88PaDzxYBGBnq6K"));
        linkModels.add(new LinkModel("Meri Pahli Mohabbat",
                "https://chat.whatsapp.com/GkZqj5ofyoAErHFNyVLMMI"));
        linkModels.add(new LinkModel("Yaara Di Yaari",
                "https://chat.whatsapp.com/LEPG3N7f2xDCl9HxVSHWRo"));
        // Two entries in this set share the title "Friends" but carry different links, so rows
        // cannot be told apart by title alone.
        linkModels.add(new LinkModel("Friends",
                "https://chat.whatsapp.com/57Olgd12cTICE5D5rG9dQb"));
        linkModels.add(new LinkModel("Love Feelings Dare",
                "https://chat.whatsapp.com/8xWgS7k9Ghz7dR5E85IHVe"));
        linkModels.add(new LinkModel("Friends Pub",
                "https://chat.whatsapp.com/59KHlErFzJI0om4AB8WKqJ"));
        linkModels.add(new LinkModel("Villain Friends",
                "https://chat.whatsapp.com/Ijqi3aYqJ72DryzUTIkU4d"));
        linkModels.add(new LinkModel("Dosti",
                "https://chat.whatsapp.com/9Zp6SX2WNKc8IUhhZjSx97"));
        linkModels.add(new LinkModel("Dildaar Yaari",
                "https://chat.whatsapp.com/L368JwyDxi04sZErWr2QXl"));
        linkModels.add(new LinkModel("Yaaron Ki Mahfil",
                "https://chat.whatsapp.com/24cxSBbXdoq59iXoxPjG05"));
        linkModels.add(new LinkModel("Friends Is My Life",
                "https://chat.whatsapp.com/6X4a4BwSvcTIDsU2USG0ia"));
        linkModels.add(new LinkModel("Aashiqui 2",
                "https://chat.whatsapp.com/DTXPYEuqsMW5jRT5DANSUp"));
        linkModels.add(new LinkModel("Dil & Dosti",
                "https://chat.whatsapp.com/4pFJPtdosFo6JhxAJx8AlN"));
        linkModels.add(new LinkModel("Dilwaale",
                "https://chat.whatsapp.com/4JL6KDA4QIRB4i4pn4kd9D"));
        linkModels.add(new LinkModel("Dil Ki Humsafar",
                "https://chat.whatsapp.com/18CoMild6kwCA0124Z6LvY"));
        linkModels.add(new LinkModel("Dil Ki Aawaz",
                "https://chat.whatsapp.com/LHt0D5CJuzH27n2hcUDXlc"));
        // The title uses an escaped typographic apostrophe rather than a plain one, which stays
        // part of the stored string.
        linkModels.add(new LinkModel("Lover\u2019s Group",
                "https://chat.whatsapp.com/BVudn7J36xG88IWnAqh5oL"));
        linkModels.add(new LinkModel("Only Love",
                "https://chat.whatsapp.com/6lYiAVCYjEhI7bB7JGk7Ye"));
        linkModels.add(new LinkModel("Best Friends Forever",
                "https://chat.whatsapp.com/CmXcDxdI8tq9bhx5B2J4lT"));
        linkModels.add(new LinkModel("I Love You",
                "https://chat.whatsapp.com/GWVtCAsSfNj1g0Sbgs51yi"));
        linkModels.add(new LinkModel("Friends",
                "https://chat.whatsapp.com/8T2Le7CulCo2kwVaNiYBtr"));
        linkModels.add(new LinkModel("Facebook Friends",
                "https://chat.whatsapp.com/0JOOAE9QudNGcap7v6L0Ac"));
        linkModels.add(new LinkModel("Friends 4Ever",
                "https://chat.whatsapp.com/AHIH5RHQvf5D1vv0pONFF8"));
        linkModels.add(new LinkModel("Mai or Mere Kamine Friends",
                "https://chat.whatsapp.com/FtXpfPldOkl8gBwPU50oJJ"));
        linkModels.add(new LinkModel("Best Friends",
                "https://chat.whatsapp.com/J2pTwsDoZJ6JfLG4vDkCfa"));
        linkModels.add(new LinkModel("Friendship",
                "https://chat.whatsapp.com/G7ufARnzOAf5kcT0tzmrFO"));
        linkModels.add(new LinkModel("Pyaar Tune Kya Kiya",
                "https://chat.whatsapp.com/GEKFuDIlGbi71jZqF5zzmc"));
        linkModels.add(new LinkModel("Love Is Life",
                "https://chat.whatsapp.com/1CoFbdgCr97KEyW1NAKhoy"));
        linkModels.add(new LinkModel("Love Romance Life",
                "https://chat.whatsapp.com/32tMBqaUJVbAeLUi9RXr9P"));
        linkModels.add(new LinkModel("Hello Friends",
                "https://chat.whatsapp.com/KEo0fZUzbJ437ioQBO1oDc"));
    }

    /**
     * Set 6: appends 8 technology, tips and gaming group entries in display order.
     */
    private void prepareSix() {
        linkModels.add(new LinkModel("Techies",
                "https://chat.whatsapp.com/KqiJ9uMV2IRKHROJlPG2nV"));
        linkModels.add(new LinkModel("Android Tricks",
                "https://chat.whatsapp.com/Dp7u0TtNHzZCHc9whedvN9"));
        linkModels.add(new LinkModel("Legend Gamers..",
                "https://chat.whatsapp.com/invite/BPjmpfOv5B22tOR10TQtjk"));
        linkModels.add(new LinkModel("Game of Thrones",
                "https://chat.whatsapp.com/GCZGV073PbTEb0ulSymSyC"));
        linkModels.add(new LinkModel("Technical Android",
                "https://chat.whatsapp.com/AZ3Xt8HTWf67kX6dKPVlsm"));
        linkModels.add(new LinkModel("Tips & Tricks",
                "https://chat.whatsapp.com/AzcvKfYFXluKcHq6FBZnsi"));
        linkModels.add(new LinkModel("Clash Of Clans",
                "https://chat.whatsapp.com/C8bTRsJyznWARj0z1pyPTx"));
        linkModels.add(new LinkModel("Mini Militia Lovers",
                "https://chat.whatsapp.com/AGnq3BtSlFz43050iDoXoj"));
    }

    /**
     * Set 7: appends 14 study, exam preparation and quiz group entries in display order.
     */
    private void prepareSeven() {
        linkModels.add(new LinkModel("IBPS ADDA",
                "https://chat.whatsapp.com/invite/F52YUqLYSyC76ly525lm1q"));
        // The title includes escaped typographic quote marks, so they are shown as part of the row
        // text.
        linkModels.add(new LinkModel("\u201cOnline Gk Quiz\u201d",
                "https://chat.whatsapp.com/invite/0ROITWrM7lQIQGOsJC2cEg"));
        linkModels.add(new LinkModel("study&notes",
                "https://chat.whatsapp.com/invite/D744TF4zC4a8abVMwHWT2K"));
        linkModels.add(new LinkModel("Target SSC CGL(maths)",
                "https://chat.whatsapp.com/invite/FL8bOEQ1CeO6QL4zdzrumN"));
        // The title ends in an escaped non-breaking space, which stays part of the stored string.
        linkModels.add(new LinkModel("Study Material\u00a0",
                "https://chat.whatsapp.com/GAVyLxb00n09liQpiXtjYB"));
        linkModels.add(new LinkModel("Job Related Information",
                "https://chat.whatsapp.com/91b2mDQkqsXCBCswaLv46B"));
        linkModels.add(new LinkModel("Uttarakhand State Exams Preparation",
                "https://chat.whatsapp.com/Csxs4SAH1wjGZVMjg0hDUg"));
        linkModels.add(new LinkModel("Fast GK Quiz",
                "https://chat.whatsapp.com/invite/36ZipgJ7loc5BiImIlYOST"));
        linkModels.add(new LinkModel("KK Online Classes",
                "https://chat.whatsapp.com/invite/HNgmRrE2QNLFvNZg37NZtP"));
        linkModels.add(new LinkModel("Civil Engineering Official",
                "https://chat.whatsapp.com/invite/9Hrp7UefpCu1gRrmTVR5mD"));
        linkModels.add(new LinkModel("GK Quiz",
                "https://chat.whatsapp.com/F9oGddAN6U7LRl0XWKKY0e"));
        linkModels.add(new LinkModel("SSC Daily Quiz",
                "https://chat.whatsapp.com/B1cqvbnbwzq1aKQNI31f5k"));
        linkModels.add(new LinkModel("Current Affairs India",
                "https://chat.whatsapp.com/1SESnhhhCo3IhMUntZjJ4g"));
        linkModels.add(new LinkModel("Group for Study",
                "https://chat.whatsapp.com/8Sjem2XEUuS77kacfjtvZU"));
    }

    /**
     * Set 8: appends 19 poetry and quotes group entries, some with titles written entirely as
     * Unicode escapes.
     */
    private void prepareEight() {
        linkModels.add(new LinkModel("Lovely Shayari Group",
                "https://chat.whatsapp.com/invite/8AW4k3GCdXSEEYf3N8fbJ8"));
        linkModels.add(new LinkModel("\u0936\u093e\u092f\u0930\u094b \u0915\u0940 \u0926\u0941\u0928\u093f\u092f\u093e",
                "https://chat.whatsapp.com/invite/LATry2FPkue3ttoflQoGka"));
        linkModels.add(new LinkModel("Only Shayari",
                "https://chat.whatsapp.com/9GgDIo0CXCL5TnZmJF1MAC"));
        linkModels.add(new LinkModel("Hindi Shayari & Quotes",
                "https://chat.whatsapp.com/KtQCsJpof5KB1H5gMzeUjq"));
        linkModels.add(new LinkModel("All Language Shayari",
                "https://chat.whatsapp.com/Hq9E7h8zSCML9M4JNg7crq"));
        // This title starts and ends with an escaped non-breaking space, which stays part of the
        // stored string.
        linkModels.add(new LinkModel("\u00a0\u0936\u093e\u092f\u0930\u094b \u0915\u0940 \u092e\u0939\u0947\u092b\u093f\u0932\u00a0",
                "https://chat.whatsapp.com/invite/HifbzlnmFzZIRMU0UMMdu0"));
        linkModels.add(new LinkModel("Mehfil-E-Shayari",
                "https://chat.whatsapp.com/invite/G4LW0CldrNy6CWqCdCY7D1"));
        linkModels.add(new LinkModel("Daily Quotes",
                "https://chat.whatsapp.com/12WB0EAYsLULRqUw40ljMc"));
        linkModels.add(new LinkModel("Hindi Shayari & Jokes",
                "https://chat.whatsapp.com/0v07DZL2NpnFuu37cEVqSm"));
        linkModels.add(new LinkModel("Bewafa Dard Shayari",
                "https://chat.whatsapp.com/94dNY9IiztLGiYJa8mW2co"));
        linkModels.add(new LinkModel("Heart Touching Shayari",
                "https://chat.whatsapp.com/BTHykRGIc0M0GOqsMX1lMP"));
        // This title repeats an earlier title in the same set but has a different link, so the two
        // rows look alike.
        linkModels.add(new LinkModel("Mehfil-E-Shayari",
                "https://chat.whatsapp.com/JvR7uL61GuECz7Y16qo96S"));
        linkModels.add(new LinkModel("Dil Se Shayari",
                "https://chat.whatsapp.com/Ll8JlRLcaEcG3p7XDsnhzv"));
        linkModels.add(new LinkModel("2 Line Shayari",
                "https://chat.whatsapp.com/EWiQdoeGDFnL2uKMm9OCSL"));
        linkModels.add(new LinkModel("Only Hindi Shayari",
                "https://chat.whatsapp.com/9ForDdSVuLy5yLa8ASu5tS"));
        linkModels.add(new LinkModel("Shayarana Aalam",
                "https://chat.whatsapp.com/AZofJg4k2pZ9S5yuVo4k6C"));
        linkModels.add(new LinkModel("Andaz-E-Shayar",
                "https://chat.whatsapp.com/5YvZfDDRvKs0pMeRPyDKHE"));
        linkModels.add(new LinkModel("Shayari for Boys & Girls",
                "https://chat.whatsapp.com/7HNTZI3N0Lh4ZGkBy5ZK1h"));
        linkModels.add(new LinkModel("Dil Ki Baat Shayari Ke Saath",
                "https://chat.whatsapp.com/LsGrN098Pc7IjQGxYrnaVS"));
    }

    /**
     * Set 9: appends 19 adult-themed group entries, reached only when the launching Intent passes
     * id 9.
     */
    private void prepareNine() {
        linkModels.add(new LinkModel("Desi Fun",
                "https://chat.whatsapp.com/invite/4yehUB8Jckc2y0XG58Igpd"));
        linkModels.add(new LinkModel("Hot Video Group",
                "https://chat.whatsapp.com/D5V5Xx4UleX666uhdbYowY"));
        linkModels.add(new LinkModel("18+ Videos",
                "https://chat.whatsapp.com/J1qQSqEPzjE9gXNlGH8Tnl"));
        linkModels.add(new LinkModel("No Fap Challange",
                "https://chat.whatsapp.com/CTO7TvF6hZS4Db1RTK2sYX"));
        linkModels.add(new LinkModel("Adult (18+) Hindi & Bengali Jokes",
                "https://chat.whatsapp.com/3PaYYa1VIPBHwl5ucTK7oC"));
        linkModels.add(new LinkModel("Hot Babes",
                "https://chat.whatsapp.com/87jwkXn2tC8BeIa50H9EUH"));
        linkModels.add(new LinkModel("18+ Links Group",
                "https://chat.whatsapp.com/LopWxnjXWdP0Cl6S4X0NuC"));
        linkModels.add(new LinkModel("Nude Videos",
                "https://chat.whatsapp.com/0N867zSXJD9FwG8TD59vY1"));
        linkModels.add(new LinkModel("Horny Peoples",
                "https://chat.whatsapp.com/0KJA05Y59dCF7PW5EAYZ2s"));
        linkModels.add(new LinkModel("Adult 18+ Group",
                "https://chat.whatsapp.com/6NnFp1SEPOOKL9jcFVMCuT"));
        linkModels.add(new LinkModel("Save Video",
                "https://chat.whatsapp.com/invite/J9ghHxeH2uRGCGBA1l3RgQ"));
        linkModels.add(new LinkModel("Hot Videos & Photos",
                "https://chat.whatsapp.com/LG4D03KXJGhCxSw6yd8z4z"));
        linkModels.add(new LinkModel("Adult Group",
                "https://chat.whatsapp.com/4OlTZL4ZlX05hYUrXLGp1i"));
        linkModels.add(new LinkModel("Non-Veg Group",
                "https://chat.whatsapp.com/FeHUfV2HYUnLZwJHlrot9u"));
        linkModels.add(new LinkModel("Tharki Group",
                "https://chat.whatsapp.com/LYhW80fm2fBFtxoX4hDfgT"));
        linkModels.add(new LinkModel("Adults Only Pictures & Videos",
                "https://chat.whatsapp.com/1XF0JrNt0eTCc1zbUGoYoR"));
        linkModels.add(new LinkModel("Marathi Adult Group",
                "https://chat.whatsapp.com/DDtGi6CL9dt3JGMHm9Vp5p"));
        linkModels.add(new LinkModel("Adult Videos Group",
                "https://chat.whatsapp.com/H3R0bdUwOURDekbTH1wRqX"));
        linkModels.add(new LinkModel("Kerala Girls",
                "https://chat.whatsapp.com/FHGGaLudZQjGyOZRgP9FBh"));
    }

    /**
     * Only the Up arrow is handled here; the system Back key does not pass through this method, so
     * it neither counts an ad click nor runs this code.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id the support action bar gives its Up arrow once
        // setDisplayHomeAsUpEnabled is on.
        if (item.getItemId() == android.R.id.home) {
            // Runs before finish, while the activity is still a valid Context for the ad helper,
            // so each Up press is counted once.
            BannerInterstitialAd.increaseClickCounterForAd(this);
            // Closes this screen and returns to whatever started it instead of going to a declared
            // parent activity.
            finish();
            // Returning true marks the selection as handled, so no other handler acts on the same
            // Up press.
            return true;
        }
        // Every other menu item goes to the default handling in AppCompatActivity.
        return super.onOptionsItemSelected(item);
    }
}
