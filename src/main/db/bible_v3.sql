-- bible_v3.db, the asset Room opens with createFromAsset (scripts/android_res.py builds it).
-- Schema: version 24, the CREATE statements of AppDatabaseImplClosure.createAllTables.
PRAGMA user_version = 24;
CREATE TABLE IF NOT EXISTS `book` (`id` INTEGER NOT NULL, `testament` INTEGER, `number` INTEGER, `name` TEXT, `abbreviation` TEXT, `language` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `bread` (`id` INTEGER NOT NULL, `day` INTEGER, `read` INTEGER, `title` TEXT, `cover` TEXT, `message` TEXT, `thumbnail` TEXT, `lang` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `verse` (`id` INTEGER NOT NULL, `text` TEXT, `number` INTEGER, `chapter_id` INTEGER, `language` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `topic` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `chapter` (`id` INTEGER NOT NULL, `number` INTEGER, `text` TEXT, `book_id` INTEGER, `language` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `comment` (`id` INTEGER NOT NULL, `text` TEXT, `chapter_id` INTEGER, `start_verse_id` INTEGER, `end_verse_id` INTEGER, `language` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `reading` (`id` INTEGER NOT NULL, `day` INTEGER, `is_finished` INTEGER, `end_chapter_id` INTEGER, `start_chapter_id` INTEGER, `reading_plan_id` INTEGER, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `product` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `price` REAL NOT NULL, `image_resource_id` INTEGER NOT NULL, `product_type_id` INTEGER NOT NULL, `sku` TEXT NOT NULL, `owned` INTEGER NOT NULL, `product_available` INTEGER NOT NULL, `short_description` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `note_icon` (`noteIconId` INTEGER NOT NULL, `icon_type` INTEGER NOT NULL, PRIMARY KEY(`noteIconId`));
CREATE TABLE IF NOT EXISTS `historic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` INTEGER, `created_at` TEXT NOT NULL, `verse_id` INTEGER NOT NULL, `status` INTEGER, `lang` TEXT);
CREATE TABLE IF NOT EXISTS `bible_note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` INTEGER, `text` TEXT, `created_at` TEXT, `chapter_id` INTEGER, `start_verse_id` INTEGER, `end_verse_id` INTEGER, `status` INTEGER, `icon` INTEGER NOT NULL, `text_formatted` TEXT, `allignment` TEXT NOT NULL, `line_spacing` INTEGER NOT NULL, `book_name` TEXT, `book_abbreviation` TEXT, `testament` INTEGER, `chapter_number` INTEGER, `lang` TEXT);
CREATE TABLE IF NOT EXISTS `topic_plan` (`topic_id` INTEGER NOT NULL, `reading_plan_id` INTEGER NOT NULL, PRIMARY KEY(`topic_id`, `reading_plan_id`));
CREATE TABLE IF NOT EXISTS `product_type` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `reading_plan` (`id` INTEGER NOT NULL, `name` TEXT, `time` TEXT, `description` TEXT, `thumbnail` TEXT, `subscribed_at` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `comment_note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` INTEGER, `text` TEXT, `created_at` TEXT, `start_position` INTEGER, `end_position` INTEGER, `comment_id` INTEGER, `status` INTEGER, `icon` INTEGER NOT NULL, `text_formatted` TEXT, `allignment` TEXT NOT NULL, `line_spacing` INTEGER NOT NULL, `lang` TEXT);
CREATE TABLE IF NOT EXISTS `highlight_tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` INTEGER, `name` TEXT, `created_at` TEXT, `status` INTEGER, `lang` TEXT);
CREATE TABLE IF NOT EXISTS `sync_resource` (`id` INTEGER NOT NULL, `resource` TEXT NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `verse_favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` INTEGER, `created_at` TEXT, `verse_id` INTEGER, `chapter_id` INTEGER, `status` INTEGER, `lang` TEXT);
CREATE TABLE IF NOT EXISTS `bible_favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` INTEGER, `created_at` TEXT, `chapter_id` INTEGER, `status` INTEGER);
CREATE TABLE IF NOT EXISTS `bible_highlight` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` INTEGER, `title` TEXT, `created_at` TEXT, `text_highlighted` TEXT, `start_verse_position` INTEGER, `end_verse_position` INTEGER, `start_chapter_position` INTEGER, `end_chapter_position` INTEGER, `type` INTEGER, `color_id` INTEGER, `chapter_id` INTEGER, `start_verse_id` INTEGER, `end_verse_id` INTEGER, `highlight_category_id` INTEGER, `status` INTEGER, `book_name` TEXT, `book_abbreviation` TEXT, `testament` INTEGER, `chapter_number` INTEGER, `lang` TEXT);
CREATE TABLE IF NOT EXISTS `highlight_color` (`id` INTEGER NOT NULL, `name` TEXT, `hexadecimal` TEXT, `usage_amount` INTEGER, `language` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `plan_daily_reading` (`day` INTEGER NOT NULL, `date` TEXT, `is_finished` INTEGER, `reading_plan_id` INTEGER NOT NULL, PRIMARY KEY(`reading_plan_id`, `day`));
CREATE TABLE IF NOT EXISTS `comment_highlight` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` INTEGER, `title` TEXT, `created_at` TEXT, `start_position` INTEGER, `end_position` INTEGER, `text_highlighted` TEXT, `type` INTEGER, `color_id` INTEGER, `comment_id` INTEGER, `highlight_category_id` INTEGER, `status` INTEGER, `lang` TEXT, `comment_book` TEXT, `comment_book_abbreviation` TEXT);
CREATE TABLE IF NOT EXISTS `raw_notification` (`id` TEXT NOT NULL, `code` INTEGER, `resource` TEXT, `sent_time` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `highlight_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `api_id` INTEGER, `name` TEXT, `created_at` TEXT, `status` INTEGER, `lang` TEXT);
CREATE TABLE IF NOT EXISTS `bible_highlight_tag` (`highlight_tag_id` INTEGER NOT NULL, `bible_highlight_id` INTEGER NOT NULL, PRIMARY KEY(`highlight_tag_id`, `bible_highlight_id`));
CREATE TABLE IF NOT EXISTS `bible_daily_reading` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `chapter_id` INTEGER NOT NULL, `language` TEXT, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `comment_highlight_tag` (`highlight_tag_id` INTEGER NOT NULL, `comment_highlight_id` INTEGER NOT NULL, PRIMARY KEY(`highlight_tag_id`, `comment_highlight_id`));
CREATE TABLE IF NOT EXISTS `reading_plan_reminder` (`id` INTEGER NOT NULL, `time` TEXT NOT NULL, `is_daily` INTEGER NOT NULL, `reading_plan_id` INTEGER NOT NULL, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `note_icon_bible_cross_ref` (`noteIconId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`noteIconId`, `id`));
CREATE TABLE IF NOT EXISTS `note_icon_comment_cross_ref` (`noteIconId` INTEGER NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`noteIconId`, `id`));
CREATE TABLE IF NOT EXISTS `download_audio_chapter` (`book_number` INTEGER NOT NULL, `chapter_number` INTEGER NOT NULL, `testament` INTEGER NOT NULL, `subtitle_str` TEXT NOT NULL, `name_audio` TEXT NOT NULL, PRIMARY KEY(`book_number`, `chapter_number`, `testament`));
CREATE TABLE IF NOT EXISTS `verse_favorite_audio_chapter` (`book_number` INTEGER NOT NULL, `chapter_number` INTEGER NOT NULL, `testament` INTEGER NOT NULL, `verse_number` INTEGER NOT NULL, `name` TEXT NOT NULL, `abbreviation` TEXT NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`book_number`, `chapter_number`, `testament`, `verse_number`));
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c607bac4602fed213f07836efb3eb3df');
INSERT INTO `book` (`id`,`testament`,`number`,`name`,`abbreviation`,`language`) VALUES (1,1,1,'Gênesis','Gn','pt_BR');
INSERT INTO `chapter` (`id`,`number`,`text`,`book_id`,`language`) VALUES (1,1,'<sup>1</sup> No princípio criou Deus os céus e a terra. <sup>2</sup> E a terra era sem forma e vazia; e havia trevas sobre a face do abismo. <sup>3</sup> E disse Deus: Haja luz; e houve luz.',1,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (1,'No princípio criou Deus os céus e a terra.',1,1,'pt_BR');
INSERT INTO `comment` (`id`,`text`,`chapter_id`,`start_verse_id`,`end_verse_id`,`language`) VALUES (1,'Deus é o Criador de todas as coisas; a Bíblia começa afirmando a sua obra.',1,1,1,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (2,'E a terra era sem forma e vazia; e havia trevas sobre a face do abismo.',2,1,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (3,'E disse Deus: Haja luz; e houve luz.',3,1,'pt_BR');
INSERT INTO `chapter` (`id`,`number`,`text`,`book_id`,`language`) VALUES (2,2,'<sup>1</sup> Assim os céus, a terra e todo o seu exército foram acabados. <sup>2</sup> E havendo Deus acabado no dia sétimo a obra que fizera, descansou.',1,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (4,'Assim os céus, a terra e todo o seu exército foram acabados.',1,2,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (5,'E havendo Deus acabado no dia sétimo a obra que fizera, descansou.',2,2,'pt_BR');
-- Gênesis 9: the chapter of the audio Bible's free sample (chapter 9 of book 1 of testament 1, res/raw/mateus9*)
INSERT INTO `chapter` (`id`,`number`,`text`,`book_id`,`language`) VALUES (901,9,'<sup>1</sup> E abençoou Deus a Noé e a seus filhos, e disse-lhes: Frutificai e multiplicai-vos e enchei a terra. <sup>2</sup> E o temor de vós e o pavor de vós virão sobre todo o animal da terra. <sup>3</sup> Tudo quanto se move, que é vivente, será para vosso mantimento.',1,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (9001,'E abençoou Deus a Noé e a seus filhos, e disse-lhes: Frutificai e multiplicai-vos e enchei a terra.',1,901,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (9002,'E o temor de vós e o pavor de vós virão sobre todo o animal da terra.',2,901,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (9003,'Tudo quanto se move, que é vivente, será para vosso mantimento.',3,901,'pt_BR');
INSERT INTO `book` (`id`,`testament`,`number`,`name`,`abbreviation`,`language`) VALUES (2,1,2,'Êxodo','Êx','pt_BR');
INSERT INTO `chapter` (`id`,`number`,`text`,`book_id`,`language`) VALUES (3,1,'<sup>1</sup> Estes, pois, são os nomes dos filhos de Israel, que entraram no Egito. <sup>2</sup> E levantou-se um novo rei sobre o Egito, que não conhecera a José.',2,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (6,'Estes, pois, são os nomes dos filhos de Israel, que entraram no Egito.',1,3,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (7,'E levantou-se um novo rei sobre o Egito, que não conhecera a José.',2,3,'pt_BR');
INSERT INTO `book` (`id`,`testament`,`number`,`name`,`abbreviation`,`language`) VALUES (3,2,40,'Mateus','Mt','pt_BR');
INSERT INTO `chapter` (`id`,`number`,`text`,`book_id`,`language`) VALUES (4,1,'<sup>1</sup> Livro da geração de Jesus Cristo, filho de Davi, filho de Abraão. <sup>2</sup> Abraão gerou a Isaque; e Isaque gerou a Jacó.',3,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (8,'Livro da geração de Jesus Cristo, filho de Davi, filho de Abraão.',1,4,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (9,'Abraão gerou a Isaque; e Isaque gerou a Jacó.',2,4,'pt_BR');
INSERT INTO `chapter` (`id`,`number`,`text`,`book_id`,`language`) VALUES (5,5,'<sup>1</sup> E Jesus, vendo a multidão, subiu a um monte. <sup>2</sup> Bem-aventurados os pobres de espírito, porque deles é o reino dos céus. <sup>3</sup> Bem-aventurados os que choram, porque eles serão consolados.',3,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (10,'E Jesus, vendo a multidão, subiu a um monte.',1,5,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (11,'Bem-aventurados os pobres de espírito, porque deles é o reino dos céus.',2,5,'pt_BR');
INSERT INTO `comment` (`id`,`text`,`chapter_id`,`start_verse_id`,`end_verse_id`,`language`) VALUES (2,'Os pobres de espírito reconhecem que dependem de Deus.',5,11,11,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (12,'Bem-aventurados os que choram, porque eles serão consolados.',3,5,'pt_BR');
INSERT INTO `book` (`id`,`testament`,`number`,`name`,`abbreviation`,`language`) VALUES (4,2,43,'João','Jo','pt_BR');
INSERT INTO `chapter` (`id`,`number`,`text`,`book_id`,`language`) VALUES (6,1,'<sup>1</sup> No princípio era o Verbo, e o Verbo estava com Deus, e o Verbo era Deus. <sup>2</sup> Ele estava no princípio com Deus. <sup>3</sup> Todas as coisas foram feitas por ele.',4,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (13,'No princípio era o Verbo, e o Verbo estava com Deus, e o Verbo era Deus.',1,6,'pt_BR');
INSERT INTO `comment` (`id`,`text`,`chapter_id`,`start_verse_id`,`end_verse_id`,`language`) VALUES (3,'O Verbo é Cristo, eterno e plenamente Deus.',6,13,13,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (14,'Ele estava no princípio com Deus.',2,6,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (15,'Todas as coisas foram feitas por ele.',3,6,'pt_BR');
INSERT INTO `chapter` (`id`,`number`,`text`,`book_id`,`language`) VALUES (7,3,'<sup>1</sup> E havia entre os fariseus um homem chamado Nicodemos. <sup>2</sup> Porque Deus amou o mundo de tal maneira que deu o seu Filho unigênito.',4,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (16,'E havia entre os fariseus um homem chamado Nicodemos.',1,7,'pt_BR');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (17,'Porque Deus amou o mundo de tal maneira que deu o seu Filho unigênito.',2,7,'pt_BR');
INSERT INTO `book` (`id`,`testament`,`number`,`name`,`abbreviation`,`language`) VALUES (5,1,1,'Genesis','Gen','en_US');
INSERT INTO `chapter` (`id`,`number`,`text`,`book_id`,`language`) VALUES (8,1,'<sup>1</sup> In the beginning God created the heaven and the earth. <sup>2</sup> And the earth was without form, and void; and darkness was upon the face of the deep. <sup>3</sup> And God said, Let there be light: and there was light.',5,'en_US');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (18,'In the beginning God created the heaven and the earth.',1,8,'en_US');
INSERT INTO `comment` (`id`,`text`,`chapter_id`,`start_verse_id`,`end_verse_id`,`language`) VALUES (4,'God is the Creator of all things; the Bible opens by declaring his work.',8,18,18,'en_US');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (19,'And the earth was without form, and void; and darkness was upon the face of the deep.',2,8,'en_US');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (20,'And God said, Let there be light: and there was light.',3,8,'en_US');
INSERT INTO `chapter` (`id`,`number`,`text`,`book_id`,`language`) VALUES (9,2,'<sup>1</sup> Thus the heavens and the earth were finished, and all the host of them. <sup>2</sup> And on the seventh day God ended his work which he had made.',5,'en_US');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (21,'Thus the heavens and the earth were finished, and all the host of them.',1,9,'en_US');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (22,'And on the seventh day God ended his work which he had made.',2,9,'en_US');
INSERT INTO `book` (`id`,`testament`,`number`,`name`,`abbreviation`,`language`) VALUES (6,1,2,'Exodus','Exod','en_US');
INSERT INTO `chapter` (`id`,`number`,`text`,`book_id`,`language`) VALUES (10,1,'<sup>1</sup> Now these are the names of the children of Israel, which came into Egypt. <sup>2</sup> Now there arose up a new king over Egypt, which knew not Joseph.',6,'en_US');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (23,'Now these are the names of the children of Israel, which came into Egypt.',1,10,'en_US');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (24,'Now there arose up a new king over Egypt, which knew not Joseph.',2,10,'en_US');
INSERT INTO `book` (`id`,`testament`,`number`,`name`,`abbreviation`,`language`) VALUES (7,2,40,'Matthew','Matt','en_US');
INSERT INTO `chapter` (`id`,`number`,`text`,`book_id`,`language`) VALUES (11,1,'<sup>1</sup> The book of the generation of Jesus Christ, the son of David, the son of Abraham. <sup>2</sup> Abraham begat Isaac; and Isaac begat Jacob.',7,'en_US');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (25,'The book of the generation of Jesus Christ, the son of David, the son of Abraham.',1,11,'en_US');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (26,'Abraham begat Isaac; and Isaac begat Jacob.',2,11,'en_US');
INSERT INTO `chapter` (`id`,`number`,`text`,`book_id`,`language`) VALUES (12,5,'<sup>1</sup> And seeing the multitudes, he went up into a mountain. <sup>2</sup> Blessed are the poor in spirit: for theirs is the kingdom of heaven. <sup>3</sup> Blessed are they that mourn: for they shall be comforted.',7,'en_US');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (27,'And seeing the multitudes, he went up into a mountain.',1,12,'en_US');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (28,'Blessed are the poor in spirit: for theirs is the kingdom of heaven.',2,12,'en_US');
INSERT INTO `comment` (`id`,`text`,`chapter_id`,`start_verse_id`,`end_verse_id`,`language`) VALUES (5,'The poor in spirit know that they depend on God.',12,28,28,'en_US');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (29,'Blessed are they that mourn: for they shall be comforted.',3,12,'en_US');
INSERT INTO `book` (`id`,`testament`,`number`,`name`,`abbreviation`,`language`) VALUES (8,2,43,'John','John','en_US');
INSERT INTO `chapter` (`id`,`number`,`text`,`book_id`,`language`) VALUES (13,1,'<sup>1</sup> In the beginning was the Word, and the Word was with God, and the Word was God. <sup>2</sup> The same was in the beginning with God. <sup>3</sup> All things were made by him.',8,'en_US');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (30,'In the beginning was the Word, and the Word was with God, and the Word was God.',1,13,'en_US');
INSERT INTO `comment` (`id`,`text`,`chapter_id`,`start_verse_id`,`end_verse_id`,`language`) VALUES (6,'The Word is Christ, eternal and fully God.',13,30,30,'en_US');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (31,'The same was in the beginning with God.',2,13,'en_US');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (32,'All things were made by him.',3,13,'en_US');
INSERT INTO `chapter` (`id`,`number`,`text`,`book_id`,`language`) VALUES (14,3,'<sup>1</sup> There was a man of the Pharisees, named Nicodemus. <sup>2</sup> For God so loved the world, that he gave his only begotten Son.',8,'en_US');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (33,'There was a man of the Pharisees, named Nicodemus.',1,14,'en_US');
INSERT INTO `verse` (`id`,`text`,`number`,`chapter_id`,`language`) VALUES (34,'For God so loved the world, that he gave his only begotten Son.',2,14,'en_US');
-- The other books of the canon, without chapters here: the summary lists every book (its grid heads the
-- New Testament at the 41st place).
INSERT INTO `book` (`id`,`testament`,`number`,`name`,`abbreviation`,`language`) VALUES
  (9,1,3,'Levítico','Lv','pt_BR'),
  (10,1,4,'Números','Nm','pt_BR'),
  (11,1,5,'Deuteronômio','Dt','pt_BR'),
  (12,1,6,'Josué','Js','pt_BR'),
  (13,1,7,'Juízes','Jz','pt_BR'),
  (14,1,8,'Rute','Rt','pt_BR'),
  (15,1,9,'1 Samuel','1Sm','pt_BR'),
  (16,1,10,'2 Samuel','2Sm','pt_BR'),
  (17,1,11,'1 Reis','1Rs','pt_BR'),
  (18,1,12,'2 Reis','2Rs','pt_BR'),
  (19,1,13,'1 Crônicas','1Cr','pt_BR'),
  (20,1,14,'2 Crônicas','2Cr','pt_BR'),
  (21,1,15,'Esdras','Ed','pt_BR'),
  (22,1,16,'Neemias','Ne','pt_BR'),
  (23,1,17,'Ester','Et','pt_BR'),
  (24,1,18,'Jó','Jó','pt_BR'),
  (25,1,19,'Salmos','Sl','pt_BR'),
  (26,1,20,'Provérbios','Pv','pt_BR'),
  (27,1,21,'Eclesiastes','Ec','pt_BR'),
  (28,1,22,'Cânticos','Ct','pt_BR'),
  (29,1,23,'Isaías','Is','pt_BR'),
  (30,1,24,'Jeremias','Jr','pt_BR'),
  (31,1,25,'Lamentações','Lm','pt_BR'),
  (32,1,26,'Ezequiel','Ez','pt_BR'),
  (33,1,27,'Daniel','Dn','pt_BR'),
  (34,1,28,'Oséias','Os','pt_BR'),
  (35,1,29,'Joel','Jl','pt_BR'),
  (36,1,30,'Amós','Am','pt_BR'),
  (37,1,31,'Obadias','Ob','pt_BR'),
  (38,1,32,'Jonas','Jn','pt_BR'),
  (39,1,33,'Miquéias','Mq','pt_BR'),
  (40,1,34,'Naum','Na','pt_BR'),
  (41,1,35,'Habacuque','Hc','pt_BR'),
  (42,1,36,'Sofonias','Sf','pt_BR'),
  (43,1,37,'Ageu','Ag','pt_BR'),
  (44,1,38,'Zacarias','Zc','pt_BR'),
  (45,1,39,'Malaquias','Ml','pt_BR'),
  (46,2,41,'Marcos','Mc','pt_BR'),
  (47,2,42,'Lucas','Lc','pt_BR'),
  (48,2,44,'Atos','At','pt_BR'),
  (49,2,45,'Romanos','Rm','pt_BR'),
  (50,2,46,'1 Coríntios','1Co','pt_BR'),
  (51,2,47,'2 Coríntios','2Co','pt_BR'),
  (52,2,48,'Gálatas','Gl','pt_BR'),
  (53,2,49,'Efésios','Ef','pt_BR'),
  (54,2,50,'Filipenses','Fp','pt_BR'),
  (55,2,51,'Colossenses','Cl','pt_BR'),
  (56,2,52,'1 Tessalonicenses','1Ts','pt_BR'),
  (57,2,53,'2 Tessalonicenses','2Ts','pt_BR'),
  (58,2,54,'1 Timóteo','1Tm','pt_BR'),
  (59,2,55,'2 Timóteo','2Tm','pt_BR'),
  (60,2,56,'Tito','Tt','pt_BR'),
  (61,2,57,'Filemom','Fm','pt_BR'),
  (62,2,58,'Hebreus','Hb','pt_BR'),
  (63,2,59,'Tiago','Tg','pt_BR'),
  (64,2,60,'1 Pedro','1Pe','pt_BR'),
  (65,2,61,'2 Pedro','2Pe','pt_BR'),
  (66,2,62,'1 João','1Jo','pt_BR'),
  (67,2,63,'2 João','2Jo','pt_BR'),
  (68,2,64,'3 João','3Jo','pt_BR'),
  (69,2,65,'Judas','Jd','pt_BR'),
  (70,2,66,'Apocalipse','Ap','pt_BR'),
  (71,1,3,'Leviticus','Lev','en_US'),
  (72,1,4,'Numbers','Num','en_US'),
  (73,1,5,'Deuteronomy','Deut','en_US'),
  (74,1,6,'Joshua','Josh','en_US'),
  (75,1,7,'Judges','Judg','en_US'),
  (76,1,8,'Ruth','Ruth','en_US'),
  (77,1,9,'1 Samuel','1Sam','en_US'),
  (78,1,10,'2 Samuel','2Sam','en_US'),
  (79,1,11,'1 Kings','1Kgs','en_US'),
  (80,1,12,'2 Kings','2Kgs','en_US'),
  (81,1,13,'1 Chronicles','1Chr','en_US'),
  (82,1,14,'2 Chronicles','2Chr','en_US'),
  (83,1,15,'Ezra','Ezra','en_US'),
  (84,1,16,'Nehemiah','Neh','en_US'),
  (85,1,17,'Esther','Esth','en_US'),
  (86,1,18,'Job','Job','en_US'),
  (87,1,19,'Psalms','Ps','en_US'),
  (88,1,20,'Proverbs','Prov','en_US'),
  (89,1,21,'Ecclesiastes','Eccl','en_US'),
  (90,1,22,'Song of Solomon','Song','en_US'),
  (91,1,23,'Isaiah','Isa','en_US'),
  (92,1,24,'Jeremiah','Jer','en_US'),
  (93,1,25,'Lamentations','Lam','en_US'),
  (94,1,26,'Ezekiel','Ezek','en_US'),
  (95,1,27,'Daniel','Dan','en_US'),
  (96,1,28,'Hosea','Hos','en_US'),
  (97,1,29,'Joel','Joel','en_US'),
  (98,1,30,'Amos','Amos','en_US'),
  (99,1,31,'Obadiah','Obad','en_US'),
  (100,1,32,'Jonah','Jonah','en_US'),
  (101,1,33,'Micah','Mic','en_US'),
  (102,1,34,'Nahum','Nah','en_US'),
  (103,1,35,'Habakkuk','Hab','en_US'),
  (104,1,36,'Zephaniah','Zeph','en_US'),
  (105,1,37,'Haggai','Hag','en_US'),
  (106,1,38,'Zechariah','Zech','en_US'),
  (107,1,39,'Malachi','Mal','en_US'),
  (108,2,41,'Mark','Mark','en_US'),
  (109,2,42,'Luke','Luke','en_US'),
  (110,2,44,'Acts','Acts','en_US'),
  (111,2,45,'Romans','Rom','en_US'),
  (112,2,46,'1 Corinthians','1Cor','en_US'),
  (113,2,47,'2 Corinthians','2Cor','en_US'),
  (114,2,48,'Galatians','Gal','en_US'),
  (115,2,49,'Ephesians','Eph','en_US'),
  (116,2,50,'Philippians','Phil','en_US'),
  (117,2,51,'Colossians','Col','en_US'),
  (118,2,52,'1 Thessalonians','1Thess','en_US'),
  (119,2,53,'2 Thessalonians','2Thess','en_US'),
  (120,2,54,'1 Timothy','1Tim','en_US'),
  (121,2,55,'2 Timothy','2Tim','en_US'),
  (122,2,56,'Titus','Titus','en_US'),
  (123,2,57,'Philemon','Phlm','en_US'),
  (124,2,58,'Hebrews','Heb','en_US'),
  (125,2,59,'James','Jas','en_US'),
  (126,2,60,'1 Peter','1Pet','en_US'),
  (127,2,61,'2 Peter','2Pet','en_US'),
  (128,2,62,'1 John','1John','en_US'),
  (129,2,63,'2 John','2John','en_US'),
  (130,2,64,'3 John','3John','en_US'),
  (131,2,65,'Jude','Jude','en_US'),
  (132,2,66,'Revelation','Rev','en_US');
INSERT INTO `highlight_color` (`id`,`name`,`hexadecimal`,`usage_amount`,`language`) VALUES (1,'Amarelo','#FFF176',0,'pt_BR');
INSERT INTO `highlight_color` (`id`,`name`,`hexadecimal`,`usage_amount`,`language`) VALUES (2,'Verde','#AED581',0,'pt_BR');
INSERT INTO `highlight_color` (`id`,`name`,`hexadecimal`,`usage_amount`,`language`) VALUES (3,'Azul','#81D4FA',0,'pt_BR');
INSERT INTO `highlight_color` (`id`,`name`,`hexadecimal`,`usage_amount`,`language`) VALUES (4,'Rosa','#F48FB1',0,'pt_BR');
INSERT INTO `highlight_color` (`id`,`name`,`hexadecimal`,`usage_amount`,`language`) VALUES (5,'Laranja','#FFB74D',0,'pt_BR');
INSERT INTO `highlight_color` (`id`,`name`,`hexadecimal`,`usage_amount`,`language`) VALUES (6,'Yellow','#FFF176',0,'en_US');
INSERT INTO `highlight_color` (`id`,`name`,`hexadecimal`,`usage_amount`,`language`) VALUES (7,'Green','#AED581',0,'en_US');
INSERT INTO `highlight_color` (`id`,`name`,`hexadecimal`,`usage_amount`,`language`) VALUES (8,'Blue','#81D4FA',0,'en_US');
INSERT INTO `highlight_color` (`id`,`name`,`hexadecimal`,`usage_amount`,`language`) VALUES (9,'Pink','#F48FB1',0,'en_US');
INSERT INTO `highlight_color` (`id`,`name`,`hexadecimal`,`usage_amount`,`language`) VALUES (10,'Orange','#FFB74D',0,'en_US');
INSERT INTO `note_icon` (`noteIconId`,`icon_type`) VALUES (1,1);
INSERT INTO `note_icon` (`noteIconId`,`icon_type`) VALUES (2,2);
INSERT INTO `note_icon` (`noteIconId`,`icon_type`) VALUES (3,3);
INSERT INTO `note_icon` (`noteIconId`,`icon_type`) VALUES (4,4);
INSERT INTO `note_icon` (`noteIconId`,`icon_type`) VALUES (5,5);
INSERT INTO `note_icon` (`noteIconId`,`icon_type`) VALUES (6,6);
-- The daily readings of every day from 2024 to 2035 (the app reads the rows of today's date): a chapter of the
-- Old and one of the New Testament, taking this small Bible's chapters in turn.
WITH RECURSIVE `day`(`n`) AS (SELECT 0 UNION ALL SELECT `n` + 1 FROM `day` WHERE `n` < julianday('2035-12-31') - julianday('2024-01-01'))
INSERT INTO `bible_daily_reading` (`id`,`date`,`chapter_id`,`language`)
  SELECT 4 * `n` + 1, date('2024-01-01', '+' || `n` || ' days'), 1 + `n` % 3, 'pt_BR' FROM `day`
  UNION ALL SELECT 4 * `n` + 2, date('2024-01-01', '+' || `n` || ' days'), 4 + (`n` + 2) % 4, 'pt_BR' FROM `day`
  UNION ALL SELECT 4 * `n` + 3, date('2024-01-01', '+' || `n` || ' days'), 8 + `n` % 3, 'en_US' FROM `day`
  UNION ALL SELECT 4 * `n` + 4, date('2024-01-01', '+' || `n` || ' days'), 11 + (`n` + 2) % 4, 'en_US' FROM `day`;
INSERT INTO `product_type` (`id`,`type`) VALUES (1,'subscription');
INSERT INTO `product` (`id`,`title`,`description`,`price`,`image_resource_id`,`product_type_id`,`sku`,`owned`,`product_available`,`short_description`) VALUES (1,'Assinatura mensal','Acesso aos comentários, ao pão diário e à Bíblia em áudio',9.9,0,1,'subscription_monthly',0,1,'Mensal');
INSERT INTO `product` (`id`,`title`,`description`,`price`,`image_resource_id`,`product_type_id`,`sku`,`owned`,`product_available`,`short_description`) VALUES (2,'Assinatura anual','Acesso aos comentários, ao pão diário e à Bíblia em áudio',99.9,0,1,'subscription_yearly',0,1,'Anual');
INSERT INTO `product_type` (`id`,`type`) VALUES (2,'module');
INSERT INTO `product` (`id`,`title`,`description`,`price`,`image_resource_id`,`product_type_id`,`sku`,`owned`,`product_available`,`short_description`) VALUES (3,'Comentários do autor','Os comentários do autor em cada capítulo',29.9,0,2,'sku_biblia_fiel_comentada_comment',0,1,'Comentários');
INSERT INTO `product` (`id`,`title`,`description`,`price`,`image_resource_id`,`product_type_id`,`sku`,`owned`,`product_available`,`short_description`) VALUES (4,'Pão Nosso','Pão para 365 dias: uma mensagem para cada dia do ano',19.9,0,2,'sku_biblia_fiel_comentada_our_bread',0,1,'Pão Nosso');
-- The search screens read two FTS4 tables that Room's schema leaves out (BibleSearch, CommentSearch);
-- *_text_raw holds the text without accents, as getRaw() leaves the words searched for.
-- Their testament is the search filter's (SearchFilterHelper: 0 the Old, 1 the New), one less than the book table's.
CREATE VIRTUAL TABLE `bible_search` USING fts4(`verse_id`, `verse_text`, `verse_text_raw`, `verse_number`, `chapter_id`, `chapter_number`, `book_id`, `book_name`, `testament`, `language`);
INSERT INTO `bible_search` SELECT v.id, v.text, REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(v.text,'á','a'),'à','a'),'ã','a'),'â','a'),'é','e'),'ê','e'),'í','i'),'ó','o'),'õ','o'),'ô','o'),'ú','u'),'ç','c'),'Á','A'),'À','A'),'Ã','A'),'Â','A'),'É','E'),'Ê','E'),'Í','I'),'Ó','O'),'Õ','O'),'Ô','O'),'Ú','U'),'Ç','C'), v.number, c.id, c.number, b.id, b.name, b.testament - 1, v.language
  FROM verse v JOIN chapter c ON c.id = v.chapter_id JOIN book b ON b.id = c.book_id;
CREATE VIRTUAL TABLE `comment_search` USING fts4(`comment_id`, `comment_text`, `comment_text_raw`, `verse_id`, `verse_number`, `chapter_id`, `chapter_number`, `book_id`, `book_name`, `testament`, `language`);
INSERT INTO `comment_search` SELECT co.id, co.text, REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(co.text,'á','a'),'à','a'),'ã','a'),'â','a'),'é','e'),'ê','e'),'í','i'),'ó','o'),'õ','o'),'ô','o'),'ú','u'),'ç','c'),'Á','A'),'À','A'),'Ã','A'),'Â','A'),'É','E'),'Ê','E'),'Í','I'),'Ó','O'),'Õ','O'),'Ô','O'),'Ú','U'),'Ç','C'), v.id, v.number, c.id, c.number, b.id, b.name, b.testament - 1, co.language
  FROM comment co JOIN verse v ON v.id = co.start_verse_id JOIN chapter c ON c.id = v.chapter_id JOIN book b ON b.id = c.book_id;
