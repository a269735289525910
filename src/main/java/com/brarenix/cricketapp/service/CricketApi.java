/*
 * Downloads posts from a JSON feed and turns their HTML content into model objects for the app's
 * screens. Each public getter builds a URL, reads it through fetchJson, parses the post's content
 * with Jsoup, and splits the first child of each selected element on semicolons into positional
 * fields. Any failure is caught inside the getter, printed, and reported as an error analytics
 * event, so callers receive whatever was built before the failure rather than an exception. A read
 * that completes sends a success event through MyApplication instead.
 */
package com.brarenix.cricketapp.service;

import android.util.Log;

import com.brarenix.cricketapp.activity.MyApplication;
import com.brarenix.cricketapp.model.SquadPlayer;
import com.brarenix.cricketapp.model.NewsItem;
import com.brarenix.cricketapp.model.PointsTableRow;
import com.brarenix.cricketapp.model.MatchResult;
import com.brarenix.cricketapp.model.UpcomingMatch;
import com.brarenix.cricketapp.model.TeamSummary;
import com.brarenix.cricketapp.model.Statistics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class CricketApi {

    /**
     * Reads one char at a time until end of stream; the BufferedReader that fetchJson passes in
     * keeps this from reaching the network per character.
     */
    private static String readAll(Reader rd) throws IOException {
        StringBuilder sb = new StringBuilder();
        int cp;
        while ((cp = rd.read()) != -1) {
            sb.append((char) cp);
        }
        return sb.toString();
    }

    /**
     * The TreeMap copy orders rows by the integer key ascending. A duplicate key keeps only the
     * last row parsed with it.
     */
    public static Map getPointsTable() {


        Map rows = new HashMap();

        String url = "http://ipl-feed.example/ipl-2017/api/get_post?id=1508";
        try {


            Log.d("URL", "url is" + url);
            JSONObject jsonData = fetchJson(url);

            JSONObject post = jsonData.getJSONObject("post");
            Document doc = Jsoup.parse(post.get("content").toString());
            Elements paragraphs = doc.select("p");
            for (Element p : paragraphs) {

                // Needs eight fields, e.g. "A;logo;10;6;4;+0.25;12;3" gives team A under key 3. A
                // shorter line throws ArrayIndexOutOfBoundsException, and a non-numeric key throws
                // NumberFormatException; either one ends parsing for all later rows.
                String[] data = p.childNode(0).toString().split(";");

                PointsTableRow row = new PointsTableRow();
                row.setTeamName(data[0]);
                row.setLogoUrl(data[1]);
                row.setPlayed(data[2]);
                row.setWon(data[3]);
                row.setLost(data[4]);
                row.setNetRunRate(data[5]);
                row.setPoints(data[6]);

                // The eighth field is the key the table is sorted by.
                rows.put(Integer.parseInt(data[7]), row);

            }


            // Reached only if every paragraph parsed; any exception skips this and sends the error
            // event instead.
            MyApplication.getInstance().trackEvent("ApplicationService", "getPointsTableData", "OnCreatView");

        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.getInstance().trackEvent("ApplicationService", "getPointsTableData error", "OnCreatView");
        }

        // Runs after the catch as well, so a partial map is still returned sorted.
        Map sortedMap = new TreeMap(rows);


        return sortedMap;
    }

    /**
     * Reads the whole body as UTF-8 and parses it as one JSON object. The stream is closed in
     * finally even when reading or parsing throws, and both exceptions go to the caller.
     */
    public static JSONObject fetchJson(String urlstring) throws IOException, JSONException {

        InputStream is = new URL(urlstring).openStream();
        try {
            BufferedReader rd = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
            String jsonText = readAll(rd);
            JSONObject json = new JSONObject(jsonText);
            return json;
        } finally {
            is.close();
        }
    }

    /**
     * Returns an empty string when the post has no paragraphs or the fetch fails.
     */
    public static String getMomImage() {


        String url = "http://ipl-feed.example/ipl-2017/api/get_post?id=1529";
        String momImage = "";
        try {


            Log.d("URL", "url is" + url);
            JSONObject jsonData = fetchJson(url);

            JSONObject post = jsonData.getJSONObject("post");

            Document doc = Jsoup.parse(post.get("content").toString());
            Elements paragraphs = doc.select("p");
            // The last paragraph wins.
            for (Element p : paragraphs) {

                // A paragraph with no child nodes makes childNode(0) throw, which ends the loop
                // and keeps the value taken from an earlier paragraph.
                momImage = p.childNode(0).toString();

            }


            MyApplication.getInstance().trackEvent("ApplicationService", "getMOMImage", "OnCreatView");

        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.getInstance().trackEvent("ApplicationService", "getMOMImage error", "OnCreatView");
        }

        return momImage;
    }

    /**
     * teamId is used directly as the post id. Each paragraph yields one SquadPlayer from its first
     * three fields: name, photo URL and country. Players parsed before a malformed paragraph are
     * still returned.
     */
    public static ArrayList getSquads(String teamId) {

        String data[] = null;
        ArrayList players = new ArrayList();
        String url = "http://ipl-feed.example/ipl-2017/api/get_post?id=" + teamId;
        try {


            Log.d("URL", "url is" + url);
            JSONObject jsonData = fetchJson(url);

            JSONObject post = jsonData.getJSONObject("post");

            Document doc = Jsoup.parse(post.get("content").toString());
            Elements paragraphs = doc.select("p");
            for (Element p : paragraphs) {

                data = p.childNode(0).toString().split(";");

                SquadPlayer player = new SquadPlayer();
                player.setName(data[0]);
                player.setPhotoUrl(data[1]);
                player.setCountry(data[2]);

                players.add(player);

            }


            MyApplication.getInstance().trackEvent("ApplicationService", "getSquadData", "OnCreatView");

        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.getInstance().trackEvent("ApplicationService", "getSquadData error", "OnCreatView");

        }

        return players;
    }


    /**
     * Reads the first child of every ul element. With several lists the last one overwrites
     * earlier values, and with none the TeamSummary is returned with nothing set.
     */
    public static TeamSummary getOverview(String teamId) {


        String data[] = null;
        TeamSummary teamSummary = new TeamSummary();
        String url = "http://ipl-feed.example/ipl-2017/api/get_post?id=" + teamId;
        try {

            Log.d("URL", "url is" + url);
            JSONObject jsonData = fetchJson(url);
            JSONObject post = jsonData.getJSONObject("post");

            Document doc = Jsoup.parse(post.get("content").toString());
            Elements paragraphs = doc.select("ul");
            for (Element p : paragraphs) {

                // Newlines are removed before splitting so they do not end up inside fields, e.g.
                // "Owner;\nCoach;Cap;Ground" gives "Coach" rather than "\nCoach".
                data = p.childNode(0).toString().replace("\n", "").split(";");

                teamSummary.setOwner(data[0]);
                teamSummary.setCoach(data[1]);
                teamSummary.setCaptain(data[2]);
                teamSummary.setVenue(data[3]);


            }

            MyApplication.getInstance().trackEvent("ApplicationService", "getOverviewData", "OnCreatView");

        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.getInstance().trackEvent("ApplicationService", "getOverviewData error", "OnCreatView");
        }

        return teamSummary;
    }

    /**
     * Each paragraph needs twelve fields. They are the date and the match number, then name, logo
     * URL, score and overs for each team, then the result text and the man of the match.
     */
    public static ArrayList getResults() {


        String data[] = null;
        ArrayList<MatchResult> resultMatchesModelArray = new ArrayList<>();
        String url = "http://ipl-feed.example/ipl-2017/api/get_post?id=1550";
        try {

            Log.d("URL", "url is" + url);
            JSONObject jsonData = fetchJson(url);
            JSONObject post = jsonData.getJSONObject("post");

            Document doc = Jsoup.parse(post.get("content").toString());
            Elements paragraphs = doc.select("p");
            for (Element p : paragraphs) {

                data = p.childNode(0).toString().split(";");


                MatchResult resultMatchesModel = new MatchResult();

                resultMatchesModel.setDate(data[0]);

                resultMatchesModel.setMatchNumber(data[1]);
                resultMatchesModel.setTeam1Name(data[2]);
                resultMatchesModel.setTeam1LogoUrl(data[3]);
                resultMatchesModel.setTeam1Score(data[4]);
                resultMatchesModel.setTeam1Overs(data[5]);
                resultMatchesModel.setTeam2Name(data[6]);
                resultMatchesModel.setTeam2LogoUrl(data[7]);
                resultMatchesModel.setTeam2Score(data[8]);
                resultMatchesModel.setTeam2Overs(data[9]);
                resultMatchesModel.setResultText(data[10]);
                resultMatchesModel.setManOfTheMatch(data[11]);

                resultMatchesModelArray.add(resultMatchesModel);


            }

            MyApplication.getInstance().trackEvent("ApplicationService", "getResultModel", "OnCreatView");
        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.getInstance().trackEvent("ApplicationService", "getResultModel error", "OnCreatView");
        }

        // Reverses the order read, so the post's last paragraph comes first; this also applies to
        // a partial list after a failure.
        Collections.reverse(resultMatchesModelArray);
        return resultMatchesModelArray;
    }


    /**
     * The first paragraph holds the orange cap entry and the second the purple cap entry, each as
     * player, image URL, team and a count. If a paragraph is missing, get throws into the catch,
     * and only the fields set before it are kept.
     */
    public static Statistics getStatistics() {


        String data[] = null;
        Statistics stats = new Statistics();
        String url = "http://ipl-feed.example/ipl-2017/api/get_post?id=1552";

        try {

            Log.d("URL", "url is" + url);

            JSONObject jsonData = fetchJson(url);

            JSONObject post = jsonData.getJSONObject("post");

            Document doc = Jsoup.parse(post.get("content").toString());


            Elements paragraphs = doc.select("p");

            data = paragraphs.get(0).childNode(0).toString().split(";");


            stats.setOrangeCapPlayer(data[0]);
            stats.setOrangeCapImageUrl(data[1]);
            stats.setOrangeCapTeam(data[2]);
            stats.setOrangeCapRuns(data[3]);

            data = paragraphs.get(1).childNode(0).toString().split(";");
            stats.setPurpleCapPlayer(data[0]);
            stats.setPurpleCapImageUrl(data[1]);
            stats.setPurpleCapTeam(data[2]);
            stats.setPurpleCapWickets(data[3]);


            Elements paragraphs2 = doc.select("ul");

            // As in getOverview, a later ul overwrites the values from earlier ones.
            for (Element p : paragraphs2) {


                data = p.childNode(0).toString().replace("\n", "").split(";");

                stats.setMostSixesPlayer(data[0]);
                stats.setMostSixes(data[1]);
                stats.setHighestScorePlayer(data[2]);

                stats.setHighestScore(data[3]);
                stats.setBestBowlingPlayer(data[4]);
                stats.setBestBowling(data[5]);

                stats.setBestEconomyPlayer(data[6]);
                stats.setBestEconomy(data[7]);

            }

            MyApplication.getInstance().trackEvent("ApplicationService", "getStatistics ", "OnCreatView");


        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.getInstance().trackEvent("ApplicationService", "getStatistics error", "OnCreatView");


        }


        return stats;
    }


    // Category id=53 Short News
    public static ArrayList getShortNews(String pageNumber) {

        // Fetches one page of a category feed; pageNumber is put into the query string unchanged.
        final String KEY_ID = "id";
        final String KEY_URL = "url";
        final String KEY_TITLE = "title";

        ArrayList<NewsItem> newsItems = new ArrayList<>();
        String url = "http://ipl-feed.example/ipl-2017/api/get_category_posts?id=53&page=" + pageNumber;

        try {

            Log.d("URL", "url is" + url);
            JSONObject jsonData = fetchJson(url);

            // The feed's total page count, kept as a string.
            String pageCount = jsonData.get("pages").toString();

            JSONArray jsonArray = jsonData.getJSONArray("posts");

            for (int i = 0; i < jsonArray.length(); i++) {

                NewsItem newsItem = new NewsItem();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                newsItem.setId(jsonObject.get(KEY_ID).toString());
                newsItem.setUrl(jsonObject.get(KEY_URL).toString());
                newsItem.setTitle(jsonObject.get(KEY_TITLE).toString());
                String content = jsonObject.get("content").toString();
                ArrayList data = new ArrayList();

                Document doc = Jsoup.parse(content);
                Elements paragraphs = doc.select("p");
                for (Element p : paragraphs) {
                    data.add(p.text());
                    Log.d("paragraphs", p.text());
                }
                // The description is the text of the post's first paragraph. A post with no
                // paragraphs makes get(0) throw, which ends the whole page and returns only the
                // items before it.
                newsItem.setDescription((String) data.get(0));

                // The image comes from the blog-medium size in thumbnail_images; a post missing
                // either key throws JSONException, with the same effect.
                JSONObject jsonObjectImage = jsonObject.getJSONObject("thumbnail_images");

                JSONObject jso = jsonObjectImage.getJSONObject("blog-medium");
                String imageUrl = jso.get("url").toString();

                newsItem.setImageUrl(imageUrl);

                newsItems.add(newsItem);
            }

            // The page count is only stored on the first item.
            newsItems.get(0).setPageCount(pageCount);

            // Reached only when the page had at least one post, since setting the page count on an
            // empty list throws first.
            MyApplication.getInstance().trackEvent("ApplicationService", "getShortNews", "OnCreatView");

        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.getInstance().trackEvent("ApplicationService", "getShortNews error", "OnCreatView");

        }


        return newsItems;
    }

    /**
     * Keeps only paragraphs whose first field equals date as an exact, case-sensitive string, so
     * date must use the feed's own format. A malformed paragraph stops the scan but keeps the
     * matches already found.
     */
    public static ArrayList getUpcomingMatches(String date) {

        String data[] = null;

        ArrayList<UpcomingMatch> upcomingMatchArray = new ArrayList<>();
        String url = "http://ipl-feed.example/ipl-2017/api/get_post?id=1531";

        try {

            Log.d("URL", "url is" + url);
            JSONObject jsonData = fetchJson(url);

            JSONObject post = jsonData.getJSONObject("post");


            Document doc = Jsoup.parse(post.get("content").toString());


            Elements paragraphs = doc.select("p");

            for (Element p : paragraphs) {

                data = p.childNode(0).toString().split(";");

                UpcomingMatch upcomingMatch = new UpcomingMatch();


                if (date.equals(data[0])) {

                    upcomingMatch.setDate(data[0]);
                    upcomingMatch.setMatchNumber(data[1]);
                    upcomingMatch.setTeam1Name(data[2]);
                    upcomingMatch.setTeam1LogoUrl(data[3]);
                    upcomingMatch.setTeam2Name(data[4]);
                    upcomingMatch.setTeam2LogoUrl(data[5]);
                    upcomingMatch.setTime(data[6]);
                    upcomingMatch.setVenue(data[7]);

                    upcomingMatchArray.add(upcomingMatch);
                }
            }


            MyApplication.getInstance().trackEvent("ApplicationService", "getUpcomingMatchData ", "OnCreatView");

        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.getInstance().trackEvent("ApplicationService", "getUpcomingMatchData", "OnCreatView");
        }


        return upcomingMatchArray;
    }
}
