package com.brarenix.cricketapp.service;

import android.util.Log;

import com.brarenix.cricketapp.activity.MyApplication;
import com.brarenix.cricketapp.model.ContactInfo;
import com.brarenix.cricketapp.model.InningsScore;
import com.brarenix.cricketapp.model.MatchSchedule;
import com.brarenix.cricketapp.model.NewsArticle;
import com.brarenix.cricketapp.model.TeamDetails;
import com.brarenix.cricketapp.model.TeamSummary;
import com.brarenix.cricketapp.model.UserProfile;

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

    private static String readAll(Reader rd) throws IOException {
        StringBuilder sb = new StringBuilder();
        int cp;
        while ((cp = rd.read()) != -1) {
            sb.append((char) cp);
        }
        return sb.toString();
    }

    public static Map getPointsTable() {


        Map standing1 = new HashMap();

        String url = "http://ipl-feed.example/ipl-2017/api/get_post?id=1508";
        try {


            Log.d("URL", "url is" + url);
            JSONObject jsonData = fetchJson(url);

            JSONObject jsonObjec = jsonData.getJSONObject("post");
            Document doc = Jsoup.parse(jsonObjec.get("content").toString());
            Elements paragraphs = doc.select("p");
            for (Element p : paragraphs) {

                String[] data = p.childNode(0).toString().split(";");

                MatchSchedule scheduleDetails = new MatchSchedule();
                scheduleDetails.setMatchName(data[0]);
                scheduleDetails.setVenue(data[1]);
                scheduleDetails.setCity(data[2]);
                scheduleDetails.setDate(data[3]);
                scheduleDetails.setTime(data[4]);
                scheduleDetails.setResult(data[5]);
                scheduleDetails.setCommentary(data[6]);

                // The eighth field is the key the table is sorted by.
                standing1.put(Integer.parseInt(data[7]), scheduleDetails);

            }


            MyApplication.getInstance().trackEvent("ApplicationService", "getPointsTableData", "OnCreatView");

        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.getInstance().trackEvent("ApplicationService", "getPointsTableData error", "OnCreatView");
        }

        Map sortedMap = new TreeMap(standing1);


        return sortedMap;
    }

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

    public static String getMomImage() {


        String url = "http://ipl-feed.example/ipl-2017/api/get_post?id=1529";
        String momImage = "";
        try {


            Log.d("URL", "url is" + url);
            JSONObject jsonData = fetchJson(url);

            JSONObject jsonObjec = jsonData.getJSONObject("post");

            Document doc = Jsoup.parse(jsonObjec.get("content").toString());
            Elements paragraphs = doc.select("p");
            // The last paragraph wins.
            for (Element p : paragraphs) {

                momImage = p.childNode(0).toString();

            }


            MyApplication.getInstance().trackEvent("ApplicationService", "getMOMImage", "OnCreatView");

        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.getInstance().trackEvent("ApplicationService", "getMOMImage error", "OnCreatView");
        }

        return momImage;
    }

    public static ArrayList getSquads(String index) {

        String data[] = null;
        ArrayList postalAddress = new ArrayList();
        String url = "http://ipl-feed.example/ipl-2017/api/get_post?id=" + index;
        try {


            Log.d("URL", "url is" + url);
            JSONObject jsonData = fetchJson(url);

            JSONObject jsonObjec = jsonData.getJSONObject("post");

            Document doc = Jsoup.parse(jsonObjec.get("content").toString());
            Elements paragraphs = doc.select("p");
            for (Element p : paragraphs) {

                data = p.childNode(0).toString().split(";");

                ContactInfo contactInfo = new ContactInfo();
                contactInfo.setName(data[0]);
                contactInfo.setEmail(data[1]);
                contactInfo.setPhone(data[2]);

                postalAddress.add(contactInfo);

            }


            MyApplication.getInstance().trackEvent("ApplicationService", "getSquadData", "OnCreatView");

        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.getInstance().trackEvent("ApplicationService", "getSquadData error", "OnCreatView");

        }

        return postalAddress;
    }


    public static TeamSummary getOverview(String index) {


        String data[] = null;
        TeamSummary teamSummary = new TeamSummary();
        String url = "http://ipl-feed.example/ipl-2017/api/get_post?id=" + index;
        try {

            Log.d("URL", "url is" + url);
            JSONObject jsonData = fetchJson(url);
            JSONObject jsonObjec = jsonData.getJSONObject("post");

            Document doc = Jsoup.parse(jsonObjec.get("content").toString());
            Elements paragraphs = doc.select("ul");
            for (Element p : paragraphs) {

                data = p.childNode(0).toString().replace("\n", "").split(";");

                teamSummary.setTeamName(data[0]);
                teamSummary.setShortName(data[1]);
                teamSummary.setCaptain(data[2]);
                teamSummary.setCoach(data[3]);


            }

            MyApplication.getInstance().trackEvent("ApplicationService", "getOverviewData", "OnCreatView");

        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.getInstance().trackEvent("ApplicationService", "getOverviewData error", "OnCreatView");
        }

        return teamSummary;
    }

    public static ArrayList getResults() {


        String data[] = null;
        ArrayList<NewsArticle> resultMatchesModelArray = new ArrayList<>();
        String url = "http://ipl-feed.example/ipl-2017/api/get_post?id=1550";
        try {

            Log.d("URL", "url is" + url);
            JSONObject jsonData = fetchJson(url);
            JSONObject jsonObjec = jsonData.getJSONObject("post");

            Document doc = Jsoup.parse(jsonObjec.get("content").toString());
            Elements paragraphs = doc.select("p");
            for (Element p : paragraphs) {

                data = p.childNode(0).toString().split(";");


                NewsArticle resultMatchesModel = new NewsArticle();

                resultMatchesModel.setId(data[0]);

                resultMatchesModel.setTitle(data[1]);
                resultMatchesModel.setCategory(data[2]);
                resultMatchesModel.setSourceUrl(data[3]);
                resultMatchesModel.setAuthor(data[4]);
                resultMatchesModel.setSummary(data[5]);
                resultMatchesModel.setImageUrl(data[6]);
                resultMatchesModel.setTags(data[7]);
                resultMatchesModel.setPublishedDate(data[8]);
                resultMatchesModel.setBody(data[9]);
                resultMatchesModel.setViewCount(data[10]);
                resultMatchesModel.setUpdatedAt(data[11]);

                resultMatchesModelArray.add(resultMatchesModel);


            }

            MyApplication.getInstance().trackEvent("ApplicationService", "getResultModel", "OnCreatView");
        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.getInstance().trackEvent("ApplicationService", "getResultModel error", "OnCreatView");
        }

        Collections.reverse(resultMatchesModelArray);
        return resultMatchesModelArray;
    }


    public static UserProfile getStatistics() {


        String data[] = null;
        UserProfile userProfile = new UserProfile();
        String url = "http://ipl-feed.example/ipl-2017/api/get_post?id=1552";

        try {

            Log.d("URL", "url is" + url);

            JSONObject jsonData = fetchJson(url);

            JSONObject jsonObjec = jsonData.getJSONObject("post");

            Document doc = Jsoup.parse(jsonObjec.get("content").toString());


            Elements paragraphs = doc.select("p");

            data = paragraphs.get(0).childNode(0).toString().split(";");


            userProfile.setMiddleName(data[0]);
            userProfile.setFirstName(data[1]);
            userProfile.setEmail(data[2]);
            userProfile.setPhone(data[3]);

            data = paragraphs.get(1).childNode(0).toString().split(";");
            userProfile.setAddress(data[0]);
            userProfile.setLastName(data[1]);
            userProfile.setCity(data[2]);
            userProfile.setState(data[3]);


            Elements paragraphs2 = doc.select("ul");

            for (Element p : paragraphs2) {


                data = p.childNode(0).toString().replace("\n", "").split(";");

                userProfile.setZipCode(data[0]);
                userProfile.setCountry(data[1]);
                userProfile.setWebsite(data[2]);

                userProfile.setFacebook(data[3]);
                userProfile.setTwitter(data[4]);
                userProfile.setInstagram(data[5]);

                userProfile.setNotes(data[6]);
                userProfile.setStatus(data[7]);

            }

            MyApplication.getInstance().trackEvent("ApplicationService", "getStatistics ", "OnCreatView");


        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.getInstance().trackEvent("ApplicationService", "getStatistics error", "OnCreatView");


        }


        return userProfile;
    }


    // Category id=53 Short News
    public static ArrayList getShortNews(String pageNumber) {

        final String KEY_ID = "id";
        final String KEY_URL = "url";
        final String KEY_TITLE = "title";

        ArrayList<InningsScore> scheduleArray = new ArrayList<>();
        String url = "http://ipl-feed.example/ipl-2017/api/get_category_posts?id=53&page=" + pageNumber;

        try {

            Log.d("URL", "url is" + url);
            JSONObject jsonData = fetchJson(url);

            String pageCount = jsonData.get("pages").toString();

            JSONArray jsonArray = jsonData.getJSONArray("posts");

            for (int i = 0; i < jsonArray.length(); i++) {

                InningsScore inningsScore = new InningsScore();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                inningsScore.setRunRate(jsonObject.get(KEY_ID).toString());
                inningsScore.setHomeScore(jsonObject.get(KEY_URL).toString());
                inningsScore.setExtras(jsonObject.get(KEY_TITLE).toString());
                String content = jsonObject.get("content").toString();
                ArrayList data = new ArrayList();

                Document doc = Jsoup.parse(content);
                Elements paragraphs = doc.select("p");
                for (Element p : paragraphs) {
                    data.add(p.text());
                    Log.d("paragraphs", p.text());
                }
                inningsScore.setAwayScore((String) data.get(0));

                JSONObject jsonObjectImage = jsonObject.getJSONObject("thumbnail_images");

                JSONObject jso = jsonObjectImage.getJSONObject("blog-medium");
                String imageUrl = jso.get("url").toString();

                inningsScore.setWickets(imageUrl);

                scheduleArray.add(inningsScore);
            }

            // The page count is only stored on the first item.
            scheduleArray.get(0).setOvers(pageCount);

            MyApplication.getInstance().trackEvent("ApplicationService", "getShortNews", "OnCreatView");

        } catch (Exception e) {
            e.printStackTrace();
            MyApplication.getInstance().trackEvent("ApplicationService", "getShortNews error", "OnCreatView");

        }


        return scheduleArray;
    }

    public static ArrayList getUpcomingMatches(String teamCode) {

        String data[] = null;

        ArrayList<TeamDetails> upcomingMatchArray = new ArrayList<>();
        String url = "http://ipl-feed.example/ipl-2017/api/get_post?id=1531";

        try {

            Log.d("URL", "url is" + url);
            JSONObject jsonData = fetchJson(url);

            JSONObject jsonObjec = jsonData.getJSONObject("post");


            Document doc = Jsoup.parse(jsonObjec.get("content").toString());


            Elements paragraphs = doc.select("p");

            for (Element p : paragraphs) {

                data = p.childNode(0).toString().split(";");

                TeamDetails upcomingMatchModel = new TeamDetails();


                if (teamCode.equals(data[0])) {

                    upcomingMatchModel.setName(data[0]);
                    upcomingMatchModel.setCode(data[1]);
                    upcomingMatchModel.setAbbreviation(data[2]);
                    upcomingMatchModel.setCoach(data[3]);
                    upcomingMatchModel.setCountry(data[4]);
                    upcomingMatchModel.setCaptain(data[5]);
                    upcomingMatchModel.setFounded(data[6]);
                    upcomingMatchModel.setHomeGround(data[7]);

                    upcomingMatchArray.add(upcomingMatchModel);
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
