/*
 * Loads a JSON segment file into a Segment with Gson and hands out its SegmentsBean entries one at
 * a time in list order. index is a cursor shared by nextSegmentBean and reset, so callers walk the
 * list once and rewind with reset. When the file cannot be read, parsing gets an empty string, and
 * if that leaves segment null every nextSegmentBean call returns null.
 */
package music.duetin.dongting.model;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class LyricRuler {

    /**
     * Parsed once in the constructor and never replaced; reset only rewinds index.
     */
    private final Segment segment;

    /**
     * Position of the next bean to return, from 0 up to the list size.
     */
    private int index;

    /**
     * Reads and parses on the calling thread, so the file I/O happens here.
     */
    public LyricRuler(final File segmentFile) {

        String segmentJson = getJson(segmentFile);

        Gson gson = new Gson();

        segment = gson.fromJson(segmentJson, Segment.class);

        this.index = 0;
    }

    /**
     * Returns the bean at index and advances it, or null once index reaches the size. Example:
     * with three segments, calls one to three return them in order and the fourth returns null
     * until reset.
     */
    public Segment.SegmentsBean nextSegmentBean() {
        if (segment != null && segment.getSegments().size() > 0 && index < segment.getSegments().size()) {
            Segment.SegmentsBean bean = segment.getSegments().get(index);
            index++;
            return bean;
        }
        return null;
    }

    public void reset() {
        this.index = 0;
    }

    /**
     * Joins lines without separators, which keeps JSON valid since line breaks are only whitespace
     * there; the reader uses the platform default charset.
     */
    private static String getJson(File segmentFile) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            FileInputStream inputStream = new FileInputStream(segmentFile);
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bf = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            bf.close();
            inputStreamReader.close();
            inputStream.close();

        } catch (IOException e) {
            // On a read error, the text read so far is discarded and an empty string is returned.
            stringBuilder.setLength(0);
            Crashlytics.logException(e);
        }
        return stringBuilder.toString();
    }

    /**
     * Gson fills fields by name, so the JSON keys must be segments, start_time, part, grid and
     * end_time.
     */
    public static class Segment {

        private List<SegmentsBean> segments;

        /**
         * Package-private, unlike the setter, so only classes in this package can read the list.
         */
        List<SegmentsBean> getSegments() {
            return segments;
        }

        public void setSegments(List<SegmentsBean> segments) {
            this.segments = segments;
        }

        /**
         * One segment of the list; times and grid are ints taken as read from JSON, with no unit
         * conversion here.
         */
        public static class SegmentsBean {

            private int start_time;

            private String part;

            private int grid;

            private int end_time;

            public int getStart_time() {
                return start_time;
            }

            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }

            public String getPart() {
                return part;
            }

            public void setPart(String part) {
                this.part = part;
            }

            public int getGrid() {
                return grid;
            }

            public void setGrid(int grid) {
                this.grid = grid;
            }

            public int getEnd_time() {
                return end_time;
            }

            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }
        }
    }
}
