/*
 * Reads a ChartBase JSON file, passes it to ChartUtil.getOption and prints the resulting option as
 * indented JSON.
 */
package drarenor.chartsdk;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import drarenor.chartsdk.beans.sdk.chart.ChartBase;
import drarenor.chartsdk.utils.ChartUtil;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * 示例：读取ChartBase的JSON文件，打印ChartUtil.getOption生成的ECharts option
 */
public class ChartExample {

    public static void main(String[] args) throws Exception {
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        // The path comes from the first argument, and running with no argument fails on this
        // index.
        try (Reader reader = Files.newBufferedReader(Paths.get(args[0]))) {
            ChartBase chartBase = gson.fromJson(reader, ChartBase.class);
            System.out.println(gson.toJson(ChartUtil.getOption(chartBase)));
        }
    }
}
