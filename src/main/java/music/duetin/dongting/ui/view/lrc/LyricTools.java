/*
 * getInstance hands out one shared instance; initMaxReadLines must run before getLyrics, which
 * returns null until then and after release. Each file line is scanned for its leading time tags,
 * its remaining text goes through wrap, and one LyricLine is stored per tag per wrapped part
 * before one sort by time.
 */
package music.duetin.dongting.ui.view.lrc;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an LRC lyric file ("[mm:ss.xx]text" lines, several time tags per line allowed) into lines
 * sorted by time; text longer than maxWordNum words is wrapped into several lines with the same
 * time.
 */
public class LyricTools {

    public static class LyricLine {
        public final long time;
        public final String text;

        LyricLine(long time, String text) {
            this.time = time;
            this.text = text;
        }
    }

    /**
     * Minutes, seconds and an optional fraction after '.' or ':'; e.g. [01:23.45] gives groups 01,
     * 23 and 45.
     */
    private static final Pattern TIME_TAG = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?]");
    private static LyricTools instance;
    private List<LyricLine> lyrics;

    public static synchronized LyricTools getInstance() {
        if (instance == null) {
            instance = new LyricTools();
        }
        return instance;
    }

    public void initMaxReadLines(String path, int maxWordNum) throws IOException {
        List<LyricLine> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher matcher = TIME_TAG.matcher(line);
                List<Long> times = new ArrayList<>();
                int textStart = 0;
                // Only tags back to back from the start of the line count; a tag that comes after
                // text ends the loop and stays part of the text.
                while (matcher.find() && matcher.start() == textStart) {
                    long ms = Long.parseLong(matcher.group(1)) * 60000 + Long.parseLong(matcher.group(2)) * 1000;
                    if (matcher.group(3) != null) {
                        // The fraction is padded or cut to three digits of milliseconds: "45"
                        // becomes 450, so [01:23.45] is 60000 + 23000 + 450 = 83450 ms; "5"
                        // becomes 500.
                        String fraction = (matcher.group(3) + "00").substring(0, 3);
                        ms += Long.parseLong(fraction);
                    }
                    times.add(ms);
                    textStart = matcher.end();
                }
                // A line with no leading tag leaves times empty and adds no lines.
                String text = line.substring(textStart).trim();
                for (long time : times) {
                    for (String part : wrap(text, maxWordNum)) {
                        lines.add(new LyricLine(time, part));
                    }
                }
            }
        }
        // Collections.sort is stable, so lines with the same time, such as wrapped parts or equal
        // tags, keep their file order.
        Collections.sort(lines, (a, b) -> Long.compare(a.time, b.time));
        lyrics = lines;
    }

    private static List<String> wrap(String text, int maxWordNum) {
        List<String> parts = new ArrayList<>();
        String[] words = text.split("\\s+");
        // maxWordNum of zero or less turns wrapping off; otherwise words are grouped in order,
        // e.g. 10 words with maxWordNum 4 give parts of 4, 4 and 2 words joined by single spaces.
        if (maxWordNum <= 0 || words.length <= maxWordNum) {
            parts.add(text);
            return parts;
        }
        for (int i = 0; i < words.length; i += maxWordNum) {
            StringBuilder builder = new StringBuilder();
            for (int j = i; j < Math.min(words.length, i + maxWordNum); j++) {
                builder.append(j > i ? " " : "").append(words[j]);
            }
            parts.add(builder.toString());
        }
        return parts;
    }

    public List<LyricLine> getLyrics() {
        return lyrics;
    }

    /**
     * Drops the reference to the last read lyrics; a view that got them keeps its own list.
     */
    public void release() {
        lyrics = null;
    }
}
